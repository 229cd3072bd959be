/*
 * Produces a ManufacturerReport by taking a SamsungConnectivityListener from an injected provider
 * and passing it to SDKModuleCommon.providesManufacturerReport. get() fetches the listener again
 * on each call and routes it through the static helper, which callers already holding a listener
 * can use directly.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ManufacturerReport;
import OKL.SamsungConnectivityListener;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesManufacturerReportFactory implements Provider<ManufacturerReport> {
  private final SDKModuleCommon module;

  /**
   * Raw provider, so get() casts its value to SamsungConnectivityListener; a mismatched binding
   * surfaces as ClassCastException.
   */
  private final Provider samsungConnectivityListenerProvider;

  public SDKModuleCommon_ProvidesManufacturerReportFactory(
      SDKModuleCommon module,
      Provider samsungConnectivityListenerProvider) {
    this.module = module;
    this.samsungConnectivityListenerProvider = samsungConnectivityListenerProvider;
  }

  @Override
  public ManufacturerReport get() {
    return providesManufacturerReport(module,
        (SamsungConnectivityListener) samsungConnectivityListenerProvider.get());
  }

  public static SDKModuleCommon_ProvidesManufacturerReportFactory create(
      SDKModuleCommon module,
      Provider samsungConnectivityListenerProvider) {
    return new SDKModuleCommon_ProvidesManufacturerReportFactory(module,
        samsungConnectivityListenerProvider);
  }

  public static ManufacturerReport providesManufacturerReport(SDKModuleCommon instance,
      SamsungConnectivityListener samsungConnectivityListener) {
    // A null from the module becomes a NullPointerException here instead of a null report.
    return (ManufacturerReport) Preconditions.checkNotNull(
        instance.providesManufacturerReport(samsungConnectivityListener));
  }
}
