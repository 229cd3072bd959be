/*
 * Builds ProductConfigurationInitUseCase by calling its constructor directly, without a module.
 * The six providers are stored at construction. get() fetches one value from each, in
 * constructor-argument order, and passes them to newInstance, which only calls new. Unlike the
 * module route, there is no null check on the result, because a constructor call cannot yield
 * null.
 */
package com.talrimex.mytelenor.genesys.productoffer.domain.usecase;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateMainOffersUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateSubOffersUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetChildProtectionOfferUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase;

import dagger.internal.Provider;

public final class ProductConfigurationInitUseCase_Factory implements Provider {
  /**
   * The fields are raw Providers, so every value read in get() is cast to the matching use-case
   * type, and a mismatched provider throws ClassCastException at that point.
   */
  private final Provider calculateMainOffersUseCaseProvider;

  private final Provider calculateSubOffersUseCaseProvider;

  private final Provider patchCartAndFetchUseCaseProvider;

  private final Provider getShoppingCartByIdUseCaseProvider;

  private final Provider getTvBoxOfferUseCaseProvider;

  private final Provider getChildProtectionOfferUseCaseProvider;

  /**
   * The argument order here matches newInstance and the use-case constructor; swapping two
   * providers of different types would break only at the casts in get().
   */
  public ProductConfigurationInitUseCase_Factory(
      Provider<CalculateMainOffersUseCase> calculateMainOffersUseCaseProvider,
      Provider<CalculateSubOffersUseCase> calculateSubOffersUseCaseProvider,
      Provider<PatchCartAndFetchUseCase> patchCartAndFetchUseCaseProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider,
      Provider<GetTvBoxOfferUseCase> getTvBoxOfferUseCaseProvider,
      Provider<GetChildProtectionOfferUseCase> getChildProtectionOfferUseCaseProvider) {
    this.calculateMainOffersUseCaseProvider = calculateMainOffersUseCaseProvider;
    this.calculateSubOffersUseCaseProvider = calculateSubOffersUseCaseProvider;
    this.patchCartAndFetchUseCaseProvider = patchCartAndFetchUseCaseProvider;
    this.getShoppingCartByIdUseCaseProvider = getShoppingCartByIdUseCaseProvider;
    this.getTvBoxOfferUseCaseProvider = getTvBoxOfferUseCaseProvider;
    this.getChildProtectionOfferUseCaseProvider = getChildProtectionOfferUseCaseProvider;
  }

  @Override
  public ProductConfigurationInitUseCase get() {
    // Every call creates a new ProductConfigurationInitUseCase. The six providers are queried in
    // order, so any work they do runs before the constructor is invoked.
    return newInstance((CalculateMainOffersUseCase) calculateMainOffersUseCaseProvider.get(), (CalculateSubOffersUseCase) calculateSubOffersUseCaseProvider.get(), (PatchCartAndFetchUseCase) patchCartAndFetchUseCaseProvider.get(), (GetShoppingCartByIdUseCase) getShoppingCartByIdUseCaseProvider.get(), (GetTvBoxOfferUseCase) getTvBoxOfferUseCaseProvider.get(), (GetChildProtectionOfferUseCase) getChildProtectionOfferUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same six providers in the same order.
   */
  public static ProductConfigurationInitUseCase_Factory create(
      Provider<CalculateMainOffersUseCase> calculateMainOffersUseCaseProvider,
      Provider<CalculateSubOffersUseCase> calculateSubOffersUseCaseProvider,
      Provider<PatchCartAndFetchUseCase> patchCartAndFetchUseCaseProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider,
      Provider<GetTvBoxOfferUseCase> getTvBoxOfferUseCaseProvider,
      Provider<GetChildProtectionOfferUseCase> getChildProtectionOfferUseCaseProvider) {
    return new ProductConfigurationInitUseCase_Factory(calculateMainOffersUseCaseProvider, calculateSubOffersUseCaseProvider, patchCartAndFetchUseCaseProvider, getShoppingCartByIdUseCaseProvider, getTvBoxOfferUseCaseProvider, getChildProtectionOfferUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six use cases build the object directly, with no
   * providers involved.
   */
  public static ProductConfigurationInitUseCase newInstance(
      CalculateMainOffersUseCase calculateMainOffersUseCase,
      CalculateSubOffersUseCase calculateSubOffersUseCase,
      PatchCartAndFetchUseCase patchCartAndFetchUseCase,
      GetShoppingCartByIdUseCase getShoppingCartByIdUseCase,
      GetTvBoxOfferUseCase getTvBoxOfferUseCase,
      GetChildProtectionOfferUseCase getChildProtectionOfferUseCase) {
    return new ProductConfigurationInitUseCase(calculateMainOffersUseCase, calculateSubOffersUseCase, patchCartAndFetchUseCase, getShoppingCartByIdUseCase, getTvBoxOfferUseCase, getChildProtectionOfferUseCase);
  }
}
