/*
 * Builds a FusedLocationReport by handing a LocationDataSource and a PermissionChecker, each
 * pulled from its own provider, to SDKModuleCommon.providesFusedLocationReport. get() is the
 * instance path. The static create() and providesFusedLocationReport() let callers build the
 * factory or call the module directly, and both routes reject a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.FusedLocationReport;
import OKL.LocationDataSource;
import OKL.PermissionChecker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesFusedLocationReportFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Supplies the LocationDataSource argument; get() casts its result, so a binding of another type
   * fails there with ClassCastException.
   */
  private final Provider fusedProvider;

  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesFusedLocationReportFactory(SDKModuleCommon module,
      Provider fusedProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.fusedProvider = fusedProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public FusedLocationReport get() {
    // Nothing is cached: every call asks both providers again, in argument order, and calls the
    // module anew.
    return providesFusedLocationReport(module, (LocationDataSource) fusedProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesFusedLocationReportFactory create(SDKModuleCommon module,
      Provider fusedProvider, Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesFusedLocationReportFactory(module, fusedProvider, permissionsCheckerProvider);
  }

  public static FusedLocationReport providesFusedLocationReport(SDKModuleCommon instance,
      LocationDataSource fused, PermissionChecker permissions) {
    return Preconditions.checkNotNull(instance.providesFusedLocationReport(fused, permissions));
  }
}
