/*
 * Returns KeyModule's constant true as a Boolean; create() gives out one instance, built lazily by
 * the nested holder class.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import dagger.internal.Provider;

public final class SpeedtestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpeedtestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpeedtestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpeedtestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedtestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
