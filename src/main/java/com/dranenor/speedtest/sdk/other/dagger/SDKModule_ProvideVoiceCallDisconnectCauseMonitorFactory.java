/*
 * Produces a PhoneStateCallbackSource by resolving a Context and a PermissionChecker from two
 * injected providers and passing them to SDKModule. The static method can also be called with
 * values already resolved. Either way, a null from the module fails in
 * Preconditions.checkNotNullFromProvides with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.PhoneStateCallbackSource;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory implements Provider<PhoneStateCallbackSource> {
  private final SDKModule module;

  /**
   * This is a raw Provider, so its type is checked only by the cast in get(). A provider yielding
   * anything but a Context throws ClassCastException there.
   */
  private final Provider contextProvider;

  private final Provider permissionsCheckerProvider;

  public SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory(SDKModule module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public PhoneStateCallbackSource get() {
    return provideVoiceCallDisconnectCauseMonitor(module, (Context) contextProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory create(SDKModule module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    return new SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static PhoneStateCallbackSource provideVoiceCallDisconnectCauseMonitor(SDKModule instance,
      Context context, PermissionChecker permissionsChecker) {
    return (PhoneStateCallbackSource) Preconditions.checkNotNullFromProvides(instance.provideVoiceCallDisconnectCauseMonitor(context, permissionsChecker));
  }
}
