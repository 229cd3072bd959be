/*
 * Assembles CartIdUseCases by passing four cart-id use cases to
 * CartUseCaseModule.provideCartIdUseCases. The four use cases store a cart id, read the stored
 * cart id, delete the cart id and store a MAD id. get resolves each one from its provider and
 * forwards them to the static method, which calls the module and rejects a null bundle. The module
 * is held as a direct reference, so every bundle comes from the same module object.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartIdUseCases;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.DeleteCartIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredCartIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreCartIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreMadIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideCartIdUseCasesFactory implements Provider<CartIdUseCases> {
  /**
   * The module must be non-null because provideCartIdUseCases is called on it as an instance
   * method.
   */
  private final CartUseCaseModule module;

  private final Provider<StoreCartIdUseCase> storeCartIdProvider;

  private final Provider<GetStoredCartIdUseCase> getStoredCartIdProvider;

  private final Provider<DeleteCartIdUseCase> deleteCartIdProvider;

  private final Provider<StoreMadIdUseCase> storeMadIdProvider;

  public CartUseCaseModule_ProvideCartIdUseCasesFactory(CartUseCaseModule module,
      Provider<StoreCartIdUseCase> storeCartIdProvider,
      Provider<GetStoredCartIdUseCase> getStoredCartIdProvider,
      Provider<DeleteCartIdUseCase> deleteCartIdProvider,
      Provider<StoreMadIdUseCase> storeMadIdProvider) {
    this.module = module;
    this.storeCartIdProvider = storeCartIdProvider;
    this.getStoredCartIdProvider = getStoredCartIdProvider;
    this.deleteCartIdProvider = deleteCartIdProvider;
    this.storeMadIdProvider = storeMadIdProvider;
  }

  @Override
  public CartIdUseCases get() {
    // Each get fetches all four use cases anew, in constructor order, before the bundle is built;
    // what the bundle receives depends on how those providers are scoped.
    return provideCartIdUseCases(module, storeCartIdProvider.get(), getStoredCartIdProvider.get(), deleteCartIdProvider.get(), storeMadIdProvider.get());
  }

  public static CartUseCaseModule_ProvideCartIdUseCasesFactory create(CartUseCaseModule module,
      Provider<StoreCartIdUseCase> storeCartIdProvider,
      Provider<GetStoredCartIdUseCase> getStoredCartIdProvider,
      Provider<DeleteCartIdUseCase> deleteCartIdProvider,
      Provider<StoreMadIdUseCase> storeMadIdProvider) {
    return new CartUseCaseModule_ProvideCartIdUseCasesFactory(module, storeCartIdProvider, getStoredCartIdProvider, deleteCartIdProvider, storeMadIdProvider);
  }

  public static CartIdUseCases provideCartIdUseCases(CartUseCaseModule instance,
      StoreCartIdUseCase storeCartIdUseCase, GetStoredCartIdUseCase getStoredCartIdUseCase,
      DeleteCartIdUseCase deleteCartIdUseCase, StoreMadIdUseCase storeMadIdUseCase) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of CartIdUseCases
    // can rely on a non-null bundle; the cast only restores the declared type.
    return (CartIdUseCases) Preconditions.checkNotNullFromProvides(instance.provideCartIdUseCases(storeCartIdUseCase, getStoredCartIdUseCase, deleteCartIdUseCase, storeMadIdUseCase));
  }
}
