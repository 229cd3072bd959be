/*
 * Hands out SubmitConsentDataUseCase objects by passing a CheckoutRepository, fetched from its
 * provider, to the module's factory method. Construction follows a fixed order: repository first,
 * then the module call, then the null check.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitConsentDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideSubmitConsentDataUseCaseFactory implements Provider<SubmitConsentDataUseCase> {
  private final CheckoutUseCaseModule module;

  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideSubmitConsentDataUseCaseFactory(CheckoutUseCaseModule module,
      Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitConsentDataUseCase get() {
    // Each invocation repeats that sequence; nothing here remembers the previous result.
    return provideSubmitConsentDataUseCase(module, repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideSubmitConsentDataUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideSubmitConsentDataUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static, so it works without a factory instance; both arguments go straight to the module
   * method.
   */
  public static SubmitConsentDataUseCase provideSubmitConsentDataUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    // A null from the module ends in NullPointerException.
    return (SubmitConsentDataUseCase) Preconditions.checkNotNull(instance.provideSubmitConsentDataUseCase(repository));
  }
}
