/*
 * Creates SubmitPersonalDataUseCase instances for injection. It takes a CheckoutRepository from
 * its provider and passes it to CheckoutUseCaseModule, whose method builds the object. A null
 * result is rejected before it reaches the caller.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitPersonalDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideSubmitPersonalDataUseCaseFactory implements Provider<SubmitPersonalDataUseCase> {
  private final CheckoutUseCaseModule module;

  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideSubmitPersonalDataUseCaseFactory(CheckoutUseCaseModule module,
      Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitPersonalDataUseCase get() {
    // The repository is fetched before the module is consulted, so if the provider throws, the
    // module is never called.
    return provideSubmitPersonalDataUseCase(module, repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideSubmitPersonalDataUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideSubmitPersonalDataUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitPersonalDataUseCase provideSubmitPersonalDataUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    // The static form lets callers supply a repository directly; null still fails here.
    return (SubmitPersonalDataUseCase) Preconditions.checkNotNull(instance.provideSubmitPersonalDataUseCase(repository));
  }
}
