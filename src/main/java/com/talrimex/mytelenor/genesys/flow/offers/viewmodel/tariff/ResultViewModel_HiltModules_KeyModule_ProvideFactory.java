/*
 * Wraps KeyModule.provide() as a Dagger provider of Boolean. create() returns one shared instance,
 * and get() boxes the constant that provide() returns.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import dagger.internal.Provider;

public final class ResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creating the shared instance until create() first uses it.
   */
  private static final class InstanceHolder {
    static final ResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
