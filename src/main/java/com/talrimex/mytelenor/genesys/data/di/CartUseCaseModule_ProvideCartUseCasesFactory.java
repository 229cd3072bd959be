/*
 * Assembles CartUseCases by passing four use cases to CartUseCaseModule.provideCartUseCases. These
 * create a shopping cart, store a product category, read the stored product category and fetch a
 * cart by id. get resolves all four from their providers and calls the static method, which
 * invokes the module and turns a null result into an exception. The module reference is fixed at
 * construction, while each use case is fetched again on every get.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CreateShoppingCartUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredProductCategoryUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreProductCategoryUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideCartUseCasesFactory implements Provider<CartUseCases> {
  /**
   * Held directly rather than through a provider because the module is the receiver of
   * provideCartUseCases; get fails with a NullPointerException if it is null.
   */
  private final CartUseCaseModule module;

  private final Provider<CreateShoppingCartUseCase> createShoppingCartProvider;

  private final Provider<StoreProductCategoryUseCase> storeProductCategoryProvider;

  private final Provider<GetStoredProductCategoryUseCase> getStoredProductCategoryProvider;

  private final Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdProvider;

  public CartUseCaseModule_ProvideCartUseCasesFactory(CartUseCaseModule module,
      Provider<CreateShoppingCartUseCase> createShoppingCartProvider,
      Provider<StoreProductCategoryUseCase> storeProductCategoryProvider,
      Provider<GetStoredProductCategoryUseCase> getStoredProductCategoryProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdProvider) {
    this.module = module;
    this.createShoppingCartProvider = createShoppingCartProvider;
    this.storeProductCategoryProvider = storeProductCategoryProvider;
    this.getStoredProductCategoryProvider = getStoredProductCategoryProvider;
    this.getShoppingCartByIdProvider = getShoppingCartByIdProvider;
  }

  @Override
  public CartUseCases get() {
    // The four provider calls run in the order the module method expects its parameters; changing
    // the parameter order on either side must be matched here.
    return provideCartUseCases(module, createShoppingCartProvider.get(), storeProductCategoryProvider.get(), getStoredProductCategoryProvider.get(), getShoppingCartByIdProvider.get());
  }

  public static CartUseCaseModule_ProvideCartUseCasesFactory create(CartUseCaseModule module,
      Provider<CreateShoppingCartUseCase> createShoppingCartProvider,
      Provider<StoreProductCategoryUseCase> storeProductCategoryProvider,
      Provider<GetStoredProductCategoryUseCase> getStoredProductCategoryProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdProvider) {
    return new CartUseCaseModule_ProvideCartUseCasesFactory(module, createShoppingCartProvider, storeProductCategoryProvider, getStoredProductCategoryProvider, getShoppingCartByIdProvider);
  }

  public static CartUseCases provideCartUseCases(CartUseCaseModule instance,
      CreateShoppingCartUseCase createShoppingCartUseCase,
      StoreProductCategoryUseCase storeProductCategoryUseCase,
      GetStoredProductCategoryUseCase getStoredProductCategoryUseCase,
      GetShoppingCartByIdUseCase getShoppingCartByIdUseCase) {
    // A null from the module method triggers an exception at this point, so a missing bundle
    // surfaces at injection time instead of at first use.
    return (CartUseCases) Preconditions.checkNotNullFromProvides(instance.provideCartUseCases(createShoppingCartUseCase, storeProductCategoryUseCase, getStoredProductCategoryUseCase, getShoppingCartByIdUseCase));
  }
}
