/*
 * Builds a ProductConfigurationInitUseCase by delegating to ProductConfigurationUseCaseModule. The
 * constructor or create() stores the module and six dependency providers. get() pulls one value
 * from each provider in a fixed order and passes them to the static
 * provideProductConfigurationInitUseCase, which calls the module method of the same name and
 * rejects a null result. That static method can also be called directly when the six use cases are
 * already at hand, which skips the providers.
 */
package com.talrimex.mytelenor.genesys.productoffer.di;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateMainOffersUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateSubOffersUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetChildProtectionOfferUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase;
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductConfigurationInitUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductConfigurationUseCaseModule_ProvideProductConfigurationInitUseCaseFactory implements Provider {
  /**
   * The module does the actual construction, and the same module instance is reused for every
   * get() call.
   */
  private final ProductConfigurationUseCaseModule module;

  /**
   * The provider fields are raw-typed, so get() must cast each fetched value to its use-case type;
   * a provider that returns another type fails there with ClassCastException.
   */
  private final Provider calculateMainOffersUseCaseProvider;

  private final Provider calculateSubOffersUseCaseProvider;

  private final Provider patchCartAndFetchUseCaseProvider;

  private final Provider getShoppingCartByIdUseCaseProvider;

  private final Provider getTvBoxOfferUseCaseProvider;

  private final Provider getChildProtectionOfferUseCaseProvider;

  /**
   * Only stores references and performs no null checks, so a null provider or module would not
   * surface until get() runs.
   */
  public ProductConfigurationUseCaseModule_ProvideProductConfigurationInitUseCaseFactory(
      ProductConfigurationUseCaseModule module,
      Provider<CalculateMainOffersUseCase> calculateMainOffersUseCaseProvider,
      Provider<CalculateSubOffersUseCase> calculateSubOffersUseCaseProvider,
      Provider<PatchCartAndFetchUseCase> patchCartAndFetchUseCaseProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider,
      Provider<GetTvBoxOfferUseCase> getTvBoxOfferUseCaseProvider,
      Provider<GetChildProtectionOfferUseCase> getChildProtectionOfferUseCaseProvider) {
    this.module = module;
    this.calculateMainOffersUseCaseProvider = calculateMainOffersUseCaseProvider;
    this.calculateSubOffersUseCaseProvider = calculateSubOffersUseCaseProvider;
    this.patchCartAndFetchUseCaseProvider = patchCartAndFetchUseCaseProvider;
    this.getShoppingCartByIdUseCaseProvider = getShoppingCartByIdUseCaseProvider;
    this.getTvBoxOfferUseCaseProvider = getTvBoxOfferUseCaseProvider;
    this.getChildProtectionOfferUseCaseProvider = getChildProtectionOfferUseCaseProvider;
  }

  @Override
  public ProductConfigurationInitUseCase get() {
    // Each call asks all six providers in argument order, main offers first and child protection
    // last, then delegates. Nothing is cached here, so repeated calls fetch and build again unless
    // the providers or the module reuse objects themselves.
    return provideProductConfigurationInitUseCase(module, (CalculateMainOffersUseCase) calculateMainOffersUseCaseProvider.get(), (CalculateSubOffersUseCase) calculateSubOffersUseCaseProvider.get(), (PatchCartAndFetchUseCase) patchCartAndFetchUseCaseProvider.get(), (GetShoppingCartByIdUseCase) getShoppingCartByIdUseCaseProvider.get(), (GetTvBoxOfferUseCase) getTvBoxOfferUseCaseProvider.get(), (GetChildProtectionOfferUseCase) getChildProtectionOfferUseCaseProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point with the same argument order as the
   * module method.
   */
  public static ProductConfigurationUseCaseModule_ProvideProductConfigurationInitUseCaseFactory create(
      ProductConfigurationUseCaseModule module,
      Provider<CalculateMainOffersUseCase> calculateMainOffersUseCaseProvider,
      Provider<CalculateSubOffersUseCase> calculateSubOffersUseCaseProvider,
      Provider<PatchCartAndFetchUseCase> patchCartAndFetchUseCaseProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider,
      Provider<GetTvBoxOfferUseCase> getTvBoxOfferUseCaseProvider,
      Provider<GetChildProtectionOfferUseCase> getChildProtectionOfferUseCaseProvider) {
    return new ProductConfigurationUseCaseModule_ProvideProductConfigurationInitUseCaseFactory(module, calculateMainOffersUseCaseProvider, calculateSubOffersUseCaseProvider, patchCartAndFetchUseCaseProvider, getShoppingCartByIdUseCaseProvider, getTvBoxOfferUseCaseProvider, getChildProtectionOfferUseCaseProvider);
  }

  public static ProductConfigurationInitUseCase provideProductConfigurationInitUseCase(
      ProductConfigurationUseCaseModule module,
      CalculateMainOffersUseCase calculateMainOffersUseCase,
      CalculateSubOffersUseCase calculateSubOffersUseCase,
      PatchCartAndFetchUseCase patchCartAndFetchUseCase,
      GetShoppingCartByIdUseCase getShoppingCartByIdUseCase,
      GetTvBoxOfferUseCase getTvBoxOfferUseCase,
      GetChildProtectionOfferUseCase getChildProtectionOfferUseCase) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so this
    // method and get() never hand out a null use case.
    return Preconditions.checkNotNull(module.provideProductConfigurationInitUseCase(calculateMainOffersUseCase, calculateSubOffersUseCase, patchCartAndFetchUseCase, getShoppingCartByIdUseCase, getTvBoxOfferUseCase, getChildProtectionOfferUseCase));
  }
}
