/*
 * Provider for KeyModule's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), so they always yield true. create() returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel;

import dagger.internal.Provider;

public final class SpotFinderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpotFinderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpotFinderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call. JVM class initialisation makes
     * that single construction thread-safe.
     */
    static final SpotFinderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotFinderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
