/*
 * Supplies an EnvironmentReport that the module builds from a Context and a PermissionChecker.
 * Both are taken from their providers at each get(), context first. This class holds no result, so
 * each repeated get() call triggers a new module call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.EnvironmentReport;
import OKL.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesEnvironmentReportFactory
    implements Provider<EnvironmentReport> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * The same PermissionChecker type is also injected into the location and device report
   * factories. Whether they share one instance depends on the binding, not on this class.
   */
  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesEnvironmentReportFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public EnvironmentReport get() {
    return providesEnvironmentReport(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesEnvironmentReportFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesEnvironmentReportFactory(
        module, contextProvider, permissionsCheckerProvider);
  }

  public static EnvironmentReport providesEnvironmentReport(
      SDKModuleCommon instance, Context context, PermissionChecker permissionsChecker) {
    // A null from the module raises a NullPointerException.
    return Preconditions
        .checkNotNull(instance.providesEnvironmentReport(context, permissionsChecker));
  }
}
