/*
 * Wraps KeyModule.provide() as a Dagger provider of Boolean. create() returns a single shared
 * instance, and get() returns the boxed constant from provide().
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import dagger.internal.Provider;

public final class PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlanDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays creating it until create() is first called.
   */
  private static final class InstanceHolder {
    static final PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
