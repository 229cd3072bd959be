/*
 * Dagger provider that gets a BatteryReport from SDKModuleCommon; it has no dependency besides the
 * module held in its only field.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BatteryReport;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBatteryReportFactory
    implements Provider<BatteryReport> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBatteryReportFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BatteryReport get() {
    return providesBatteryReport(module);
  }

  public static SDKModuleCommon_ProvidesBatteryReportFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBatteryReportFactory(module);
  }

  /**
   * Each call goes straight to the module, and a null answer is turned into a
   * NullPointerException.
   */
  public static BatteryReport providesBatteryReport(SDKModuleCommon instance) {
    return (BatteryReport) Preconditions.checkNotNull(
        instance.providesBatteryReport());
  }
}
