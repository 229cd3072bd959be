/*
 * Creates GetTimeSlotsUseCase instances by passing a CheckoutRepository, obtained from the held
 * provider, to CheckoutUseCaseModule. get() repeats the provider lookup and the module call every
 * time, with no caching in this class. The static provide method rejects a null result from the
 * module.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetTimeSlotsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideGetTimeSlotsUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvideGetTimeSlotsUseCaseFactory(CheckoutUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTimeSlotsUseCase get() {
    return provideGetTimeSlotsUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideGetTimeSlotsUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideGetTimeSlotsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Can be called directly with a module and repository, skipping the provider; the same null
   * check still applies.
   */
  public static GetTimeSlotsUseCase provideGetTimeSlotsUseCase(CheckoutUseCaseModule instance,
      CheckoutRepository repository) {
    return (GetTimeSlotsUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetTimeSlotsUseCase(repository));
  }
}
