/*
 * Provider for KeyModule's constant true; the nested holder class creates the single shared
 * instance that create() returns when first accessed.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import dagger.internal.Provider;

public final class SpeedtestLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpeedtestLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpeedtestLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpeedtestLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedtestLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
