/*
 * Builds ExtraInfoViewModel instances from a SavedStateHandle provider: create() wraps the
 * provider, and each get() pulls a handle from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public final class ExtraInfoViewModel_Factory implements Provider<ExtraInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExtraInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExtraInfoViewModel get() {
    // Nothing is cached here, so every call asks the provider again and constructs a new view
    // model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ExtraInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExtraInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static ExtraInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ExtraInfoViewModel(savedStateHandle);
  }
}
