/*
 * Produces SubmitContactDataUseCase values on request from the same two inputs as the other
 * checkout factories here: a CheckoutUseCaseModule and a CheckoutRepository provider. The module
 * creates the use case; this class only supplies the repository and guards against null.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitContactDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideSubmitContactDataUseCaseFactory implements Provider<SubmitContactDataUseCase> {
  /**
   * Held for the factory's lifetime and reused on every get.
   */
  private final CheckoutUseCaseModule module;

  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideSubmitContactDataUseCaseFactory(CheckoutUseCaseModule module,
      Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitContactDataUseCase get() {
    return provideSubmitContactDataUseCase(module, repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideSubmitContactDataUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    // Takes the arguments unchecked; a null module or provider only fails once get runs.
    return new CheckoutUseCaseModule_ProvideSubmitContactDataUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitContactDataUseCase provideSubmitContactDataUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    return (SubmitContactDataUseCase) Preconditions.checkNotNull(instance.provideSubmitContactDataUseCase(repository));
  }
}
