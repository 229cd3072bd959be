/*
 * Supplies the KeyModule boolean entry as a Provider: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

import dagger.internal.Provider;

public final class ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductOfferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads it, so the single instance is
   * built once.
   */
  private static final class InstanceHolder {
    static final ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
