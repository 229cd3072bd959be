/*
 * Builds ConsentViewModel instances. It holds one provider for the fetch-consent use case, and
 * get() resolves that provider and passes the result through newInstance to the view model
 * constructor.
 */
package com.talrimex.mytelenor.genesys.viewmodel.consent;

import com.talrimex.mytelenor.genesys.core.usecase.FetchConsentUseCase;

import dagger.internal.Provider;

public final class ConsentViewModel_Factory implements Provider<ConsentViewModel> {
  private final Provider<FetchConsentUseCase> fetchConsentUseCaseProvider;

  public ConsentViewModel_Factory(Provider<FetchConsentUseCase> fetchConsentUseCaseProvider) {
    this.fetchConsentUseCaseProvider = fetchConsentUseCaseProvider;
  }

  @Override
  public ConsentViewModel get() {
    // The provider is called again on every request, so each get() returns a new view model.
    return newInstance(fetchConsentUseCaseProvider.get());
  }

  public static ConsentViewModel_Factory create(
      Provider<FetchConsentUseCase> fetchConsentUseCaseProvider) {
    return new ConsentViewModel_Factory(fetchConsentUseCaseProvider);
  }

  public static ConsentViewModel newInstance(FetchConsentUseCase fetchConsentUseCase) {
    return new ConsentViewModel(fetchConsentUseCase);
  }
}
