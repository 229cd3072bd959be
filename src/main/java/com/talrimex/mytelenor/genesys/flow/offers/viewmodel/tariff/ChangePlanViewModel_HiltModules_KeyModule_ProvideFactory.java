/*
 * Wraps KeyModule.provide() as a Dagger provider of Boolean. create() returns one shared instance,
 * and get() boxes the constant that provide() returns.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import dagger.internal.Provider;

public final class ChangePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    static final ChangePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
