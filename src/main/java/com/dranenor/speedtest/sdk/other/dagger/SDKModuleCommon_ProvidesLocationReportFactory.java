/*
 * Supplies a LocationReport on demand by pulling an application Context, a FusedLocationReport and
 * a PermissionChecker from three injected providers and passing them to
 * SDKModuleCommon.providesLocationReport. The instance get() defers to the static
 * providesLocationReport, which callers holding ready-made arguments can also call directly;
 * create() only wraps the constructor.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.FusedLocationReport;
import OKL.LocationReport;
import OKL.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLocationReportFactory implements Provider<LocationReport> {
  /**
   * Module whose provides method builds the result; it is passed to the static helper on every
   * get().
   */
  private final SDKModuleCommon module;

  /**
   * These providers are raw, so get() must cast each value; a binding of the wrong type fails
   * there with ClassCastException.
   */
  private final Provider appContextProvider;

  private final Provider fusedLocationReportProvider;

  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesLocationReportFactory(
      SDKModuleCommon module,
      Provider appContextProvider,
      Provider fusedLocationReportProvider,
      Provider permissionsCheckerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.fusedLocationReportProvider = fusedLocationReportProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationReport get() {
    // Java evaluates arguments left to right, so the context, fused report and permission checker
    // are fetched in that order on every call, before the module runs.
    return providesLocationReport(module,
        (Context) appContextProvider.get(), (FusedLocationReport) fusedLocationReportProvider.get(),
        (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationReportFactory create(
      SDKModuleCommon module,
      Provider appContextProvider,
      Provider fusedLocationReportProvider,
      Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesLocationReportFactory(module,
        appContextProvider, fusedLocationReportProvider, permissionsCheckerProvider);
  }

  public static LocationReport providesLocationReport(SDKModuleCommon instance,
      Context appContext, FusedLocationReport fusedLocationReport,
      PermissionChecker permissionsChecker) {
    // Rejects a null from the module with NullPointerException, so callers never receive a null
    // report.
    return (LocationReport) Preconditions.checkNotNull(
        instance.providesLocationReport(appContext, fusedLocationReport, permissionsChecker));
  }
}
