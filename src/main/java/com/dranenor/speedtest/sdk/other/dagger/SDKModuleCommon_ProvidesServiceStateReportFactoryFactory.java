package com.dranenor.speedtest.sdk.other.dagger;

import OKL.NullChecks;
import OKL.PermissionChecker;
import OKL.ServiceStateReportFactory;
import OKL.ValueProvider;

import dagger.internal.Provider;

/**
 * Provider of a ServiceStateReportFactory. Its only dependency besides the module is a
 * PermissionChecker.
 */
public final class SDKModuleCommon_ProvidesServiceStateReportFactoryFactory
    implements Provider<ServiceStateReportFactory> {
  private final SDKModuleCommon module;

  private final ValueProvider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesServiceStateReportFactoryFactory(
      SDKModuleCommon module, ValueProvider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  /**
   * Each call fetches the PermissionChecker again and calls the module. Nothing is cached.
   */
  @Override
  public ServiceStateReportFactory get() {
    return providesServiceStateReportFactory(module, permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesServiceStateReportFactoryFactory create(
      SDKModuleCommon module, ValueProvider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesServiceStateReportFactoryFactory(
        module, permissionsCheckerProvider);
  }

  /**
   * Static path to the module method. The result passes through NullChecks.check.
   */
  public static ServiceStateReportFactory providesServiceStateReportFactory(
      SDKModuleCommon instance, PermissionChecker permissionChecker) {
    return NullChecks.check(instance.providesServiceStateReportFactory(permissionChecker));
  }
}
