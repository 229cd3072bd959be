/*
 * Builds a GetShoppingCartByIdUseCase for the dependency graph by delegating to CartUseCaseModule.
 * get() pulls a ShoppingCartRepository from the held provider, then hands the module and the
 * repository to the static provide method, which calls the module and rejects a null result.
 * Nothing is cached in this class: every get() repeats both steps.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideGetShoppingCartByIdUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  /**
   * Raw provider; whatever it returns is cast to ShoppingCartRepository in get(), so an object of
   * another type fails there with ClassCastException.
   */
  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvideGetShoppingCartByIdUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppingCartByIdUseCase get() {
    return provideGetShoppingCartByIdUseCase(module, (ShoppingCartRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideGetShoppingCartByIdUseCaseFactory create(CartUseCaseModule module,
      Provider repositoryProvider) {
    return new CartUseCaseModule_ProvideGetShoppingCartByIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetShoppingCartByIdUseCase provideGetShoppingCartByIdUseCase(CartUseCaseModule instance,
      ShoppingCartRepository repository) {
    return (GetShoppingCartByIdUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetShoppingCartByIdUseCase(repository));
  }
}
