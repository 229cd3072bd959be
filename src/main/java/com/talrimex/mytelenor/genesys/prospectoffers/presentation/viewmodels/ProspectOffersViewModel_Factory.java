/*
 * Supplies ProspectOffersViewModel instances through Dagger's Provider interface. A single shared
 * factory serves every caller, and each get call builds a new view model that takes no constructor
 * arguments.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels;

import dagger.internal.Provider;

public final class ProspectOffersViewModel_Factory implements Provider<ProspectOffersViewModel> {
  @Override
  public ProspectOffersViewModel get() {
    return newInstance();
  }

  public static ProspectOffersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProspectOffersViewModel newInstance() {
    return new ProspectOffersViewModel();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, because
   * Java initializes a nested class only on first use.
   */
  private static final class InstanceHolder {
    static final ProspectOffersViewModel_Factory INSTANCE = new ProspectOffersViewModel_Factory();
  }
}
