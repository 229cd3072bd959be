/*
 * Supplies ProductOfferUseCases by having ProductConfigurationUseCaseModule combine three
 * dependencies: a ProductConfigurationInitUseCase, a PatchCartAndFetchUseCase and a
 * GetTvBoxOfferUseCase. get() reads one value from each stored provider in that order, then passes
 * them to the static provideProductOfferUseCases, which delegates to the module and rejects a null
 * return.
 */
package com.talrimex.mytelenor.genesys.productoffer.di;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase;
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductConfigurationInitUseCase;
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductOfferUseCases;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductConfigurationUseCaseModule_ProvideProductOfferUseCasesFactory implements Provider {
  private final ProductConfigurationUseCaseModule module;

  /**
   * The init use case comes through a Provider like the other two dependencies, so it is not
   * obtained until get() runs.
   */
  private final Provider productConfigurationInitUseCaseProvider;

  private final Provider patchCartAndFetchUseCaseProvider;

  private final Provider getTvBoxOfferUseCaseProvider;

  /**
   * Stores the module and the providers without checking them; a null argument only fails once
   * get() dereferences it.
   */
  public ProductConfigurationUseCaseModule_ProvideProductOfferUseCasesFactory(
      ProductConfigurationUseCaseModule module,
      Provider<ProductConfigurationInitUseCase> productConfigurationInitUseCaseProvider,
      Provider<PatchCartAndFetchUseCase> patchCartAndFetchUseCaseProvider,
      Provider<GetTvBoxOfferUseCase> getTvBoxOfferUseCaseProvider) {
    this.module = module;
    this.productConfigurationInitUseCaseProvider = productConfigurationInitUseCaseProvider;
    this.patchCartAndFetchUseCaseProvider = patchCartAndFetchUseCaseProvider;
    this.getTvBoxOfferUseCaseProvider = getTvBoxOfferUseCaseProvider;
  }

  @Override
  public ProductOfferUseCases get() {
    // Casts are required because the fields are raw. Each call fetches all three values again and
    // asks the module for a fresh result.
    return provideProductOfferUseCases(module, (ProductConfigurationInitUseCase) productConfigurationInitUseCaseProvider.get(), (PatchCartAndFetchUseCase) patchCartAndFetchUseCaseProvider.get(), (GetTvBoxOfferUseCase) getTvBoxOfferUseCaseProvider.get());
  }

  public static ProductConfigurationUseCaseModule_ProvideProductOfferUseCasesFactory create(
      ProductConfigurationUseCaseModule module,
      Provider<ProductConfigurationInitUseCase> productConfigurationInitUseCaseProvider,
      Provider<PatchCartAndFetchUseCase> patchCartAndFetchUseCaseProvider,
      Provider<GetTvBoxOfferUseCase> getTvBoxOfferUseCaseProvider) {
    return new ProductConfigurationUseCaseModule_ProvideProductOfferUseCasesFactory(module, productConfigurationInitUseCaseProvider, patchCartAndFetchUseCaseProvider, getTvBoxOfferUseCaseProvider);
  }

  public static ProductOfferUseCases provideProductOfferUseCases(
      ProductConfigurationUseCaseModule module,
      ProductConfigurationInitUseCase productConfigurationInitUseCase,
      PatchCartAndFetchUseCase patchCartAndFetchUseCase,
      GetTvBoxOfferUseCase getTvBoxOfferUseCase) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNull(module.provideProductOfferUseCases(productConfigurationInitUseCase, patchCartAndFetchUseCase, getTvBoxOfferUseCase));
  }
}
