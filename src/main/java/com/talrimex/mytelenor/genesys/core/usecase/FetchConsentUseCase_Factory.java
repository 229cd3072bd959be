/*
 * Supplies FetchConsentUseCase instances built around a ConsentRepository. The constructor or
 * create() stores the provider, and get() resolves it on each call before passing it to
 * newInstance(), which invokes the use case constructor.
 */
package com.talrimex.mytelenor.genesys.core.usecase;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository;

import dagger.internal.Provider;

public final class FetchConsentUseCase_Factory implements Provider<FetchConsentUseCase> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public FetchConsentUseCase_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public FetchConsentUseCase get() {
    return newInstance(consentRepositoryProvider.get());
  }

  public static FetchConsentUseCase_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new FetchConsentUseCase_Factory(consentRepositoryProvider);
  }

  public static FetchConsentUseCase newInstance(ConsentRepository consentRepository) {
    return new FetchConsentUseCase(consentRepository);
  }
}
