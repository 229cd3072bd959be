/*
 * Supplies a LegacyUploadReportListener taken straight from SDKModuleCommon, which is the only
 * thing this factory holds.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LegacyUploadReportListener;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public LegacyUploadReportListener get() {
    return providesLegacyUploadReportListener(module);
  }

  public static SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory(module);
  }

  /**
   * Calls the module on every use, so sharing one listener depends on the module; a null return
   * throws NullPointerException instead of reaching the caller.
   */
  public static LegacyUploadReportListener providesLegacyUploadReportListener(
      SDKModuleCommon instance) {
    return Preconditions.checkNotNull(instance.providesLegacyUploadReportListener());
  }
}
