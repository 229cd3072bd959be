/*
 * Supplies PollPersonalDataUseCase instances by calling CheckoutUseCaseModule with a
 * CheckoutRepository resolved from the held provider. get() looks up the repository on each call
 * and delegates to the static provide method, which calls the module and null-checks its result
 * before returning it.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollPersonalDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvidePollPersonalDataUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvidePollPersonalDataUseCaseFactory(CheckoutUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollPersonalDataUseCase get() {
    return providePollPersonalDataUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvidePollPersonalDataUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvidePollPersonalDataUseCaseFactory(module, repositoryProvider);
  }

  public static PollPersonalDataUseCase providePollPersonalDataUseCase(CheckoutUseCaseModule instance,
      CheckoutRepository repository) {
    // A null from the module method becomes NullPointerException here, so dependents never receive
    // a null use case from this factory.
    return (PollPersonalDataUseCase) Preconditions.checkNotNullFromProvides(instance.providePollPersonalDataUseCase(repository));
  }
}
