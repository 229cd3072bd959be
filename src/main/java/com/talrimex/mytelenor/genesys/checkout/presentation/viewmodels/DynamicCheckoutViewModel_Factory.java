/*
 * Builds a DynamicCheckoutViewModel from a StringProvider, a DynamicCheckoutDependencies and a
 * SavedStateHandle, each reached through a Provider that is called only when get runs. newInstance
 * does the construction and can be called directly with ready instances.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.talrimex.mytelenor.genesys.utils.StringProvider;

import dagger.internal.Provider;

public final class DynamicCheckoutViewModel_Factory implements Provider<DynamicCheckoutViewModel> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DynamicCheckoutDependencies> depsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DynamicCheckoutViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<DynamicCheckoutDependencies> depsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stringProvider = stringProvider;
    this.depsProvider = depsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DynamicCheckoutViewModel get() {
    // Calls each of the three providers once per get, in argument order, so every call builds a
    // new view model. The dependencies object can come from DynamicCheckoutDependencies_Factory.
    return newInstance(stringProvider.get(), depsProvider.get(), savedStateHandleProvider.get());
  }

  public static DynamicCheckoutViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<DynamicCheckoutDependencies> depsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DynamicCheckoutViewModel_Factory(stringProvider, depsProvider, savedStateHandleProvider);
  }

  /**
   * Forwards the three arguments positionally to the DynamicCheckoutViewModel constructor.
   */
  public static DynamicCheckoutViewModel newInstance(StringProvider stringProvider,
      DynamicCheckoutDependencies deps, SavedStateHandle savedStateHandle) {
    return new DynamicCheckoutViewModel(stringProvider, deps, savedStateHandle);
  }
}
