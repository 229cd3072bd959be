/*
 * Supplies the key-set Boolean for GiftingMainViewModel by delegating to KeyModule.provide, which
 * returns true. create hands out one shared instance kept in a nested holder class, which the JVM
 * initializes on first access.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftingMainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftingMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftingMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GiftingMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftingMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
