/*
 * Produces a ServiceStateReportFactory from a PermissionChecker through the
 * providesServiceStateReportFactory method of the module. get reads the checker from its provider
 * on each call and delegates to the static method, which throws when the module returns null. A
 * caller of get therefore receives either a non-null factory or an exception, and each call builds
 * a new result through the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.ServiceStateReportFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesServiceStateReportFactoryFactory
    implements Provider<ServiceStateReportFactory> {
  private final SDKModuleCommon module;

  /**
   * Named permissionsChecker here but permissionChecker in the static method; both hold the same
   * value.
   */
  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesServiceStateReportFactoryFactory(
      SDKModuleCommon module, Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ServiceStateReportFactory get() {
    return providesServiceStateReportFactory(module, permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesServiceStateReportFactoryFactory create(
      SDKModuleCommon module, Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesServiceStateReportFactoryFactory(
        module, permissionsCheckerProvider);
  }

  /**
   * Static path to the module method. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ServiceStateReportFactory providesServiceStateReportFactory(
      SDKModuleCommon instance, PermissionChecker permissionChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesServiceStateReportFactory(permissionChecker));
  }
}
