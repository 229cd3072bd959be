/*
 * Supplies AddressViewModel instances, which need no dependencies. Each get builds a new one
 * through newInstance, while create always returns one shared factory held lazily in
 * InstanceHolder.
 */
package com.talrimex.mytelenor.genesys.address.presentation.viewmodels;

import dagger.internal.Provider;

public final class AddressViewModel_Factory implements Provider<AddressViewModel> {
  @Override
  public AddressViewModel get() {
    return newInstance();
  }

  public static AddressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressViewModel newInstance() {
    return new AddressViewModel();
  }

  private static final class InstanceHolder {
    static final AddressViewModel_Factory INSTANCE = new AddressViewModel_Factory();
  }
}
