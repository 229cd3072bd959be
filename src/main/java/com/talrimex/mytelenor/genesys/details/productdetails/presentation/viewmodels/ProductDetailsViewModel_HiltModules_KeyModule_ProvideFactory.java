/*
 * Supplies KeyModule's key-set marker: get and provide both delegate to KeyModule.provide, which
 * returns true. create always returns one shared factory, built lazily.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels;

import dagger.internal.Provider;

public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to fit Provider<Boolean>.
    return provide();
  }

  public static ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
