/*
 * Supplies the KeyModule boolean entry as a Provider: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

import dagger.internal.Provider;

public final class ExtraInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtraInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtraInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads it, so the single instance is
   * built once.
   */
  private static final class InstanceHolder {
    static final ExtraInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
