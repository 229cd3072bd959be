/*
 * Supplies OfferSelectionPatchFactory objects, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new object on every call.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper;

import dagger.internal.Provider;

public final class OfferSelectionPatchFactory_Factory implements Provider {
  @Override
  public OfferSelectionPatchFactory get() {
    return newInstance();
  }

  public static OfferSelectionPatchFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferSelectionPatchFactory newInstance() {
    return new OfferSelectionPatchFactory();
  }

  /**
   * Class initialization runs once, so INSTANCE is created on first use and shared afterwards.
   */
  private static final class InstanceHolder {
    static final OfferSelectionPatchFactory_Factory INSTANCE = new OfferSelectionPatchFactory_Factory();
  }
}
