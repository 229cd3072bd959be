/*
 * Wraps KeyModule.provide() as a Provider<Boolean> for InitializeViewModel's key set entry, and
 * create() returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.viewmodel.initialize;

import dagger.internal.Provider;

public final class InitializeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InitializeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InitializeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialized on first access, so the object is created once, and only when create()
   * is first called.
   */
  private static final class InstanceHolder {
    static final InitializeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitializeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
