/*
 * Stateless Provider that returns KeyModule's constant true, boxed as Boolean by get(). create()
 * hands out one shared instance held in a nested class, so it is built lazily on first use under
 * the JVM's class-initialization rules.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import dagger.internal.Provider;

public final class PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
