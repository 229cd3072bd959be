/*
 * Supplies a RequestVerificationCodeUseCase on demand by pairing a CheckoutUseCaseModule instance
 * with a provider of CheckoutRepository. Each get call pulls a repository from that provider and
 * hands it to the static helper, which leaves construction to the module and rejects a null
 * result.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.RequestVerificationCodeUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideRequestVerificationCodeUseCaseFactory implements Provider<RequestVerificationCodeUseCase> {
  private final CheckoutUseCaseModule module;

  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideRequestVerificationCodeUseCaseFactory(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVerificationCodeUseCase get() {
    // No instance is cached here, so every call asks the repository provider and the module again.
    return provideRequestVerificationCodeUseCase(module, repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideRequestVerificationCodeUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideRequestVerificationCodeUseCaseFactory(module, repositoryProvider);
  }

  public static RequestVerificationCodeUseCase provideRequestVerificationCodeUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    // checkNotNull makes a null return from the module fail at once with a NullPointerException
    // rather than later, where the use case is first used.
    return (RequestVerificationCodeUseCase) Preconditions.checkNotNull(instance.provideRequestVerificationCodeUseCase(repository));
  }
}
