/*
 * Supplies a LocationMonitor that SDKModuleCommon.providesLocationMonitor builds from a Context
 * and a PermissionChecker. get() fetches both from their providers on each call and passes them to
 * the static method, which also serves callers already holding the values.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LocationMonitor;
import OKL.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLocationMonitorFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Must yield a PermissionChecker; get() casts its result to that type.
   */
  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesLocationMonitorFactory(SDKModuleCommon module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationMonitor get() {
    return providesLocationMonitor(module, (Context) contextProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationMonitorFactory create(SDKModuleCommon module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesLocationMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static LocationMonitor providesLocationMonitor(SDKModuleCommon instance, Context context,
      PermissionChecker permissions) {
    // A null monitor from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providesLocationMonitor(context, permissions));
  }
}
