/*
 * Supplies the ReportOptions object from SDKModule with no other dependency. It calls the module
 * on each get() and rejects a null result with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.ReportOptions;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesReportDenyListFactory implements Provider<ReportOptions> {
  private final SDKModule module;

  public SDKModule_ProvidesReportDenyListFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ReportOptions get() {
    return providesReportDenyList(module);
  }

  public static SDKModule_ProvidesReportDenyListFactory create(SDKModule module) {
    return new SDKModule_ProvidesReportDenyListFactory(module);
  }

  /**
   * This ReportOptions type reaches the AndroidDeviceInfo and AndroidCaptureDeviceTask factories
   * under the parameter name reportDenyList.
   */
  public static ReportOptions providesReportDenyList(SDKModule instance) {
    return (ReportOptions) Preconditions.checkNotNullFromProvides(instance.providesReportDenyList());
  }
}
