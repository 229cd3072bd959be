/*
 * Supplies a CurrentLocationManager by combining a Context, an Executor and a PermissionChecker
 * from their providers and handing them to the module. The constructor resolves nothing. Every
 * get() fetches all three dependencies fresh and calls the module once, and this class caches
 * nothing.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CurrentLocationManager;
import OKL.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class SDKModuleCommon_ProvidesCurrentLocationManagerFactory
    implements Provider<CurrentLocationManager> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * The Executor is passed to the module as its mainThreadExecutor argument, and the binding
   * decides which thread actually runs its tasks.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesCurrentLocationManagerFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CurrentLocationManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // executor, checker, and any side effects of those providers follow that order.
    return providesCurrentLocationManager(
        module,
        contextProvider.get(),
        mainThreadExecutorProvider.get(),
        permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesCurrentLocationManagerFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesCurrentLocationManagerFactory(
        module, contextProvider, mainThreadExecutorProvider, permissionsCheckerProvider);
  }

  public static CurrentLocationManager providesCurrentLocationManager(
      SDKModuleCommon instance,
      Context context,
      Executor mainThreadExecutor,
      PermissionChecker permissionChecker) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesCurrentLocationManager(context, mainThreadExecutor, permissionChecker));
  }
}
