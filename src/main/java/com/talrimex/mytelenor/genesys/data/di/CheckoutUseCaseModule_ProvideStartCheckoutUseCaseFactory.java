/*
 * Builds a StartCheckoutUseCase from a CheckoutUseCaseModule and a CheckoutRepository provider.
 * get pulls the repository, then the static method asks the module for the use case and refuses
 * null, so callers never receive a missing instance.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.StartCheckoutUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideStartCheckoutUseCaseFactory implements Provider<StartCheckoutUseCase> {
  private final CheckoutUseCaseModule module;

  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideStartCheckoutUseCaseFactory(CheckoutUseCaseModule module,
      Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartCheckoutUseCase get() {
    // The repository provider is queried on each call, so the repository's lifetime is whatever
    // that provider decides.
    return provideStartCheckoutUseCase(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; both arguments are stored as given, without checks.
   */
  public static CheckoutUseCaseModule_ProvideStartCheckoutUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideStartCheckoutUseCaseFactory(module, repositoryProvider);
  }

  public static StartCheckoutUseCase provideStartCheckoutUseCase(CheckoutUseCaseModule instance,
      CheckoutRepository repository) {
    return (StartCheckoutUseCase) Preconditions.checkNotNull(instance.provideStartCheckoutUseCase(repository));
  }
}
