/*
 * Wires a PatchCartAndFetchUseCase out of two other use cases, PatchCartItemsUseCase and
 * GetShoppingCartByIdUseCase, which come from separate providers. get() resolves both providers
 * and passes them with the module to the static provide method, which calls the module and rejects
 * a null result. Because its inputs are use cases rather than repositories, it needs the providers
 * for those two use cases to be available when get() runs.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartItemsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvidePatchCartAndFetchUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  private final Provider patchCartItemsUseCaseProvider;

  private final Provider getShoppingCartByIdUseCaseProvider;

  public CartUseCaseModule_ProvidePatchCartAndFetchUseCaseFactory(CartUseCaseModule module,
      Provider patchCartItemsUseCaseProvider, Provider getShoppingCartByIdUseCaseProvider) {
    this.module = module;
    this.patchCartItemsUseCaseProvider = patchCartItemsUseCaseProvider;
    this.getShoppingCartByIdUseCaseProvider = getShoppingCartByIdUseCaseProvider;
  }

  @Override
  public PatchCartAndFetchUseCase get() {
    // Java evaluates arguments left to right, so the patch use case is obtained before the
    // cart-fetch use case. Each cast throws ClassCastException if its raw provider yields another
    // type.
    return providePatchCartAndFetchUseCase(module, (PatchCartItemsUseCase) patchCartItemsUseCaseProvider.get(), (GetShoppingCartByIdUseCase) getShoppingCartByIdUseCaseProvider.get());
  }

  public static CartUseCaseModule_ProvidePatchCartAndFetchUseCaseFactory create(
      CartUseCaseModule module, Provider patchCartItemsUseCaseProvider,
      Provider getShoppingCartByIdUseCaseProvider) {
    return new CartUseCaseModule_ProvidePatchCartAndFetchUseCaseFactory(module, patchCartItemsUseCaseProvider, getShoppingCartByIdUseCaseProvider);
  }

  public static PatchCartAndFetchUseCase providePatchCartAndFetchUseCase(CartUseCaseModule instance,
      PatchCartItemsUseCase patchCartItemsUseCase,
      GetShoppingCartByIdUseCase getShoppingCartByIdUseCase) {
    return (PatchCartAndFetchUseCase) Preconditions.checkNotNullFromProvides(instance.providePatchCartAndFetchUseCase(patchCartItemsUseCase, getShoppingCartByIdUseCase));
  }
}
