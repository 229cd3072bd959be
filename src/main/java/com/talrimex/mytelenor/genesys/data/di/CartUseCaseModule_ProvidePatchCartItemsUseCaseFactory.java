/*
 * Produces a PatchCartItemsUseCase from CartUseCaseModule and a ShoppingCartRepository that the
 * held provider resolves. get() fetches the repository on every call and forwards it to the static
 * provide method, which invokes the module and passes the result through a null check before
 * returning it.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartItemsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvidePatchCartItemsUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvidePatchCartItemsUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatchCartItemsUseCase get() {
    return providePatchCartItemsUseCase(module, (ShoppingCartRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvidePatchCartItemsUseCaseFactory create(CartUseCaseModule module,
      Provider repositoryProvider) {
    return new CartUseCaseModule_ProvidePatchCartItemsUseCaseFactory(module, repositoryProvider);
  }

  public static PatchCartItemsUseCase providePatchCartItemsUseCase(CartUseCaseModule instance,
      ShoppingCartRepository repository) {
    // A null from the module method ends in NullPointerException here rather than a null being
    // handed to dependents.
    return (PatchCartItemsUseCase) Preconditions.checkNotNullFromProvides(instance.providePatchCartItemsUseCase(repository));
  }
}
