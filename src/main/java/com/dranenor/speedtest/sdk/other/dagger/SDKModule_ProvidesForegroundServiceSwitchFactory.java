package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.ForegroundServiceSwitch;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesForegroundServiceSwitchFactory implements Provider<ForegroundServiceSwitch> {
  private final SDKModule module;

  public SDKModule_ProvidesForegroundServiceSwitchFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ForegroundServiceSwitch get() {
    return providesForegroundServiceSwitch(module);
  }

  public static SDKModule_ProvidesForegroundServiceSwitchFactory create(SDKModule module) {
    return new SDKModule_ProvidesForegroundServiceSwitchFactory(module);
  }

  /**
   * This needs nothing beyond the module. Each call asks the module again, and the result passes
   * through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static ForegroundServiceSwitch providesForegroundServiceSwitch(SDKModule instance) {
    return (ForegroundServiceSwitch) Preconditions.checkNotNullFromProvides(instance.providesForegroundServiceSwitch());
  }
}
