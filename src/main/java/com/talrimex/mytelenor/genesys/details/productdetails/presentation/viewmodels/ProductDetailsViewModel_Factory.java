/*
 * Builds ProductDetailsViewModel instances for injection from two providers, one for a
 * SavedStateHandle and one for GetFixedBroadbandDataUseCase. The constructor only stores the
 * providers. Each get call asks both for a value and passes them to newInstance, which calls the
 * view model constructor directly.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.talrimex.mytelenor.genesys.domain.usecase.productoverview.GetFixedBroadbandDataUseCase;

import dagger.internal.Provider;

public final class ProductDetailsViewModel_Factory implements Provider<ProductDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFixedBroadbandDataUseCase> getFixedBroadbandDataUseCaseProvider;

  public ProductDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFixedBroadbandDataUseCase> getFixedBroadbandDataUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFixedBroadbandDataUseCaseProvider = getFixedBroadbandDataUseCaseProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Values are requested in the constructor's parameter order; whether they are new or shared
    // depends on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), getFixedBroadbandDataUseCaseProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFixedBroadbandDataUseCase> getFixedBroadbandDataUseCaseProvider) {
    return new ProductDetailsViewModel_Factory(savedStateHandleProvider, getFixedBroadbandDataUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static ProductDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFixedBroadbandDataUseCase getFixedBroadbandDataUseCase) {
    return new ProductDetailsViewModel(savedStateHandle, getFixedBroadbandDataUseCase);
  }
}
