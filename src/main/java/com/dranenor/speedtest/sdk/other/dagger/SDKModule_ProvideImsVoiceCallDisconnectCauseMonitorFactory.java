/*
 * Supplies an ImsVoiceCallDisconnectCauseMonitor by fetching a Context and a PermissionChecker
 * from their providers on each get() call. It hands them to the module's
 * provideImsVoiceCallDisconnectCauseMonitor. It takes the same two inputs in the same order as the
 * CallStateMonitor factory, so the two can be built from the same provider instances. Both
 * providers are raw, so swapping them compiles and fails only as a ClassCastException in get().
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ImsVoiceCallDisconnectCauseMonitor;
import OKL.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory
    implements Provider<ImsVoiceCallDisconnectCauseMonitor> {
  private final SDKModule module;

  private final Provider contextProvider;

  private final Provider permissionsCheckerProvider;

  @Override
  public ImsVoiceCallDisconnectCauseMonitor get() {
    return provideImsVoiceCallDisconnectCauseMonitor(module, (Context) contextProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory(SDKModule module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  public static SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory create(SDKModule module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    return new SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static ImsVoiceCallDisconnectCauseMonitor provideImsVoiceCallDisconnectCauseMonitor(
      SDKModule instance, Context context, PermissionChecker permissionChecker) {
    // Throws NullPointerException if the module returns null instead of passing it on.
    return Preconditions.checkNotNull(instance.provideImsVoiceCallDisconnectCauseMonitor(context, permissionChecker));
  }
}
