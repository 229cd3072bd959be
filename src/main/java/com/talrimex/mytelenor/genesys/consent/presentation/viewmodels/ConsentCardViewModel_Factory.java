/*
 * Supplies ConsentCardViewModel instances to Dagger. Both get and newInstance build a new view
 * model with no arguments, while create always returns the one factory held in InstanceHolder.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

import dagger.internal.Provider;

public final class ConsentCardViewModel_Factory implements Provider<ConsentCardViewModel> {
  @Override
  public ConsentCardViewModel get() {
    return newInstance();
  }

  public static ConsentCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentCardViewModel newInstance() {
    return new ConsentCardViewModel();
  }

  private static final class InstanceHolder {
    static final ConsentCardViewModel_Factory INSTANCE = new ConsentCardViewModel_Factory();
  }
}
