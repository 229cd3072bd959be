/*
 * Hands out StoreMadIdUseCase instances built by CartUseCaseModule from a CartLocalRepository.
 * get() asks the repository provider each time and forwards to the static provide method, which
 * calls the module and null-checks the result. No state beyond the two final fields is kept.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreMadIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideStoreMadIdUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  /**
   * Raw provider; its result is cast to CartLocalRepository in get(), which throws
   * ClassCastException on any other type.
   */
  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvideStoreMadIdUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreMadIdUseCase get() {
    return provideStoreMadIdUseCase(module, (CartLocalRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideStoreMadIdUseCaseFactory create(CartUseCaseModule module,
      Provider repositoryProvider) {
    return new CartUseCaseModule_ProvideStoreMadIdUseCaseFactory(module, repositoryProvider);
  }

  public static StoreMadIdUseCase provideStoreMadIdUseCase(CartUseCaseModule instance,
      CartLocalRepository repository) {
    return (StoreMadIdUseCase) Preconditions.checkNotNullFromProvides(instance.provideStoreMadIdUseCase(repository));
  }
}
