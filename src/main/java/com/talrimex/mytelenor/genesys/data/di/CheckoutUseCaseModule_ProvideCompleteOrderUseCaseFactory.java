/*
 * Supplies CompleteOrderUseCase instances by calling CheckoutUseCaseModule with a
 * CheckoutRepository resolved from the held provider. get() fetches the repository on each call
 * and delegates to the static provide method, which invokes the module and passes the result
 * through a null check before returning it.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.CompleteOrderUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideCompleteOrderUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvideCompleteOrderUseCaseFactory(CheckoutUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteOrderUseCase get() {
    return provideCompleteOrderUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideCompleteOrderUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideCompleteOrderUseCaseFactory(module, repositoryProvider);
  }

  public static CompleteOrderUseCase provideCompleteOrderUseCase(CheckoutUseCaseModule instance,
      CheckoutRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // get() either returns a non-null use case or throws.
    return (CompleteOrderUseCase) Preconditions.checkNotNullFromProvides(instance.provideCompleteOrderUseCase(repository));
  }
}
