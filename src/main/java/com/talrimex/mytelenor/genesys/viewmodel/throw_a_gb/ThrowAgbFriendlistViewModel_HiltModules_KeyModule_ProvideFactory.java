/*
 * Dagger provider for the key-set entry: get boxes the true from KeyModule.provide, and create
 * returns one shared instance built by the holder class.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb;

import dagger.internal.Provider;

public final class ThrowAgbFriendlistViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThrowAgbFriendlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThrowAgbFriendlistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading of this holder creates the instance once, on the first create call.
   */
  private static final class InstanceHolder {
    static final ThrowAgbFriendlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThrowAgbFriendlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
