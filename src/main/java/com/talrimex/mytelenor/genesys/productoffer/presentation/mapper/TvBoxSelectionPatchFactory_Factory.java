/*
 * Supplies TvBoxSelectionPatchFactory objects, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new object on every call.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper;

import dagger.internal.Provider;

public final class TvBoxSelectionPatchFactory_Factory implements Provider {
  @Override
  public TvBoxSelectionPatchFactory get() {
    return newInstance();
  }

  public static TvBoxSelectionPatchFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvBoxSelectionPatchFactory newInstance() {
    return new TvBoxSelectionPatchFactory();
  }

  /**
   * Class initialization runs once, so INSTANCE is created on first use and shared afterwards.
   */
  private static final class InstanceHolder {
    static final TvBoxSelectionPatchFactory_Factory INSTANCE = new TvBoxSelectionPatchFactory_Factory();
  }
}
