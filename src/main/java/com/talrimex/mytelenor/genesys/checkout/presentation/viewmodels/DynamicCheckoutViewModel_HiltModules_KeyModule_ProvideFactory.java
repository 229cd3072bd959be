/*
 * Exposes KeyModule's constant true as a Provider of Boolean, using one shared factory instance.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

import dagger.internal.Provider;

public final class DynamicCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; InstanceHolder creates it when first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the value is always true.
    return DynamicCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DynamicCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
