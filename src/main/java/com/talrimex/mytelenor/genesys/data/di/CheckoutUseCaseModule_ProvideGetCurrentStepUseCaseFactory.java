/*
 * Supplies GetCurrentStepUseCase instances from CheckoutUseCaseModule and a CheckoutRepository
 * resolved through the held provider. Construction and create() only store references. get()
 * performs the resolution and forwards to the static provide method, whose null check turns a null
 * from the module into NullPointerException.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetCurrentStepUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideGetCurrentStepUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  /**
   * Raw provider; get() casts its result to CheckoutRepository, so a provider of another type
   * fails with ClassCastException on the first call.
   */
  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvideGetCurrentStepUseCaseFactory(CheckoutUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentStepUseCase get() {
    return provideGetCurrentStepUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideGetCurrentStepUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideGetCurrentStepUseCaseFactory(module, repositoryProvider);
  }

  public static GetCurrentStepUseCase provideGetCurrentStepUseCase(CheckoutUseCaseModule instance,
      CheckoutRepository repository) {
    return (GetCurrentStepUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetCurrentStepUseCase(repository));
  }
}
