/*
 * Supplies AcceptConsentUseCase instances to Dagger by reading a ConsentRepository from the stored
 * provider and passing it to the constructor through newInstance.
 */
package com.talrimex.mytelenor.genesys.inappstory.usecase;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptConsentUseCase_Factory implements Provider<AcceptConsentUseCase> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public AcceptConsentUseCase_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public AcceptConsentUseCase get() {
    // Nothing is cached here, so each call builds a fresh use case. The repository it receives may
    // still be shared if its provider is scoped.
    return newInstance(consentRepositoryProvider.get());
  }

  public static AcceptConsentUseCase_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new AcceptConsentUseCase_Factory(consentRepositoryProvider);
  }

  public static AcceptConsentUseCase newInstance(ConsentRepository consentRepository) {
    return new AcceptConsentUseCase(consentRepository);
  }
}
