/*
 * Creates NativeOffersViewModel instances for Dagger, taking a YtelPreferencies from its provider
 * on each get call and passing it through newInstance to the constructor.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class NativeOffersViewModel_Factory implements Provider<NativeOffersViewModel> {
  private final Provider<YtelPreferencies> preferencesProvider;

  public NativeOffersViewModel_Factory(Provider<YtelPreferencies> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NativeOffersViewModel get() {
    // Nothing is cached here, so every call builds a new view model.
    return newInstance(preferencesProvider.get());
  }

  public static NativeOffersViewModel_Factory create(Provider<YtelPreferencies> preferencesProvider) {
    return new NativeOffersViewModel_Factory(preferencesProvider);
  }

  public static NativeOffersViewModel newInstance(YtelPreferencies preferencies) {
    return new NativeOffersViewModel(preferencies);
  }
}
