/*
 * Yields SubmitAddressDataUseCase instances for injection. A stored CheckoutUseCaseModule does the
 * actual construction, using a CheckoutRepository taken from a provider at call time. The static
 * helper can also be called directly with a ready repository, bypassing the provider.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitAddressDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideSubmitAddressDataUseCaseFactory implements Provider<SubmitAddressDataUseCase> {
  private final CheckoutUseCaseModule module;

  /**
   * Resolved inside get on each call, not in the constructor.
   */
  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideSubmitAddressDataUseCaseFactory(CheckoutUseCaseModule module,
      Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitAddressDataUseCase get() {
    return provideSubmitAddressDataUseCase(module, repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideSubmitAddressDataUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideSubmitAddressDataUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitAddressDataUseCase provideSubmitAddressDataUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    // A null from the module raises NullPointerException here; the cast does not change the
    // returned object.
    return (SubmitAddressDataUseCase) Preconditions.checkNotNull(instance.provideSubmitAddressDataUseCase(repository));
  }
}
