/*
 * Turns a SimListener, fetched from its provider on every get() call, into a SpeedTestSimListener
 * through the module's providesSpeedTestSimListener. The static method lets callers that already
 * hold a SimListener skip the provider and still get the non-null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SpeedTestSimListener;

import com.dranenor.speedtest.sdk.internal.SimListener;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSpeedTestSimListenerFactory
    implements Provider<SpeedTestSimListener> {
  private final SDKModuleCommon module;

  private final Provider simListenerProvider;

  @Override
  public SpeedTestSimListener get() {
    return providesSpeedTestSimListener(module, (SimListener) simListenerProvider.get());
  }

  public SDKModuleCommon_ProvidesSpeedTestSimListenerFactory(SDKModuleCommon module,
      Provider simListenerProvider) {
    this.module = module;
    this.simListenerProvider = simListenerProvider;
  }

  public static SDKModuleCommon_ProvidesSpeedTestSimListenerFactory create(SDKModuleCommon module,
      Provider simListenerProvider) {
    return new SDKModuleCommon_ProvidesSpeedTestSimListenerFactory(module, simListenerProvider);
  }

  public static SpeedTestSimListener providesSpeedTestSimListener(SDKModuleCommon instance,
      SimListener simListener) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.providesSpeedTestSimListener(simListener));
  }
}
