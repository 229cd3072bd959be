/*
 * Supplies a DisplayInfoStore by fetching a Context, a PermissionsManager and a PermissionChecker
 * from three providers on each get() call. It passes them, in that order, to the module's
 * providesTelephonyDisplayInfoMonitor. The three providers are raw, so their order in the
 * constructor and in create must match the casts in get(); a swap still compiles and surfaces as a
 * ClassCastException on the first get(). Nothing is cached, so each call reaches the module anew.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DisplayInfoStore;
import OKL.PermissionChecker;
import OKL.PermissionsManager;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory
    implements Provider<DisplayInfoStore> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  private final Provider permissionsManagerProvider;

  private final Provider permissionsCheckerProvider;

  @Override
  public DisplayInfoStore get() {
    // The providers are asked left to right, so the Context is fetched first; if a later get()
    // throws, the earlier ones have already run.
    return providesTelephonyDisplayInfoMonitor(module, (Context) contextProvider.get(), (PermissionsManager) permissionsManagerProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory(SDKModuleCommon module,
      Provider contextProvider, Provider permissionsManagerProvider,
      Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  public static SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider permissionsManagerProvider, Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory(module, contextProvider,
        permissionsManagerProvider, permissionsCheckerProvider);
  }

  public static DisplayInfoStore providesTelephonyDisplayInfoMonitor(SDKModuleCommon instance,
      Context context, PermissionsManager permissionsManager,
      PermissionChecker permissionChecker) {
    return Preconditions.checkNotNull(instance.providesTelephonyDisplayInfoMonitor(context, permissionsManager, permissionChecker));
  }
}
