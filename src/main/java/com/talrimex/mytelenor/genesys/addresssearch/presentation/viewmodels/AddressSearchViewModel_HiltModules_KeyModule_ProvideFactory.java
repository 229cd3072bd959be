/*
 * Exposes KeyModule.provide as a Boolean provider. Both get and provide delegate to it and so
 * always return true. create returns a single shared instance that InstanceHolder builds lazily on
 * first access.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels;

import dagger.internal.Provider;

public final class AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
