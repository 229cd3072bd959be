/*
 * Supplies the true key-set entry from KeyModule.provide to Dagger as a Boolean.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel;

import dagger.internal.Provider;

public final class NetworkPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetworkPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is returned, built on first use of InstanceHolder, which works because
    // the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NetworkPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
