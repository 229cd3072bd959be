/*
 * Supplies a CallStateMonitor by fetching a Context and a PermissionChecker from their providers
 * on each get() call and passing them to the module's provideCallStateMonitor. Both providers are
 * raw, so the constructor's argument order must match the casts in get(); swapping them compiles
 * and fails as a ClassCastException on get(). No result is cached.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CallStateMonitor;
import OKL.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvideCallStateMonitorFactory
    implements Provider<CallStateMonitor> {
  private final SDKModule module;

  private final Provider contextProvider;

  private final Provider permissionsCheckerProvider;

  @Override
  public CallStateMonitor get() {
    return provideCallStateMonitor(module, (Context) contextProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public SDKModule_ProvideCallStateMonitorFactory(SDKModule module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  public static SDKModule_ProvideCallStateMonitorFactory create(SDKModule module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    return new SDKModule_ProvideCallStateMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static CallStateMonitor provideCallStateMonitor(SDKModule instance, Context context,
      PermissionChecker permissionChecker) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideCallStateMonitor(context, permissionChecker));
  }
}
