/*
 * Exposes KeyModule's boolean key-set entry as a Dagger Provider. One lazily created shared
 * factory serves every caller, and get boxes the primitive result of provide.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels;

import dagger.internal.Provider;

public final class ProspectOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProspectOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns true on every call.
   */
  public static boolean provide() {
    return ProspectOffersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProspectOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProspectOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
