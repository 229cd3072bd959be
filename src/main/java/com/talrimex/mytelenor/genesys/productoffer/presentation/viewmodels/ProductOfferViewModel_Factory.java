/*
 * Builds ProductOfferViewModel from seven dependency providers: cart use cases, cart-id use cases,
 * product-offer use cases, the offer and TV-box selection patch factories, a string provider and
 * the SavedStateHandle. create() stores the providers, get() resolves each one in field order, and
 * newInstance forwards the resolved values positionally to the view model's constructor. The
 * factory keeps no other state, so whether dependencies are shared across view models depends only
 * on the providers passed in.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartIdUseCases;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases;
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductOfferUseCases;
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.OfferSelectionPatchFactory;
import com.talrimex.mytelenor.genesys.productoffer.presentation.mapper.TvBoxSelectionPatchFactory;
import com.talrimex.mytelenor.genesys.utils.StringProvider;

import dagger.internal.Provider;

/**
 * Field order mirrors the view model's constructor parameters and the order in which get()
 * resolves them.
 */
public final class ProductOfferViewModel_Factory implements Provider<ProductOfferViewModel> {
  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<CartIdUseCases> cartIdUseCasesProvider;

  private final Provider<ProductOfferUseCases> productOfferUseCasesProvider;

  private final Provider<OfferSelectionPatchFactory> offerSelectionPatchFactoryProvider;

  private final Provider<TvBoxSelectionPatchFactory> tvBoxSelectionPatchFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each provider is stored unresolved, so building the factory fetches no dependency until get()
   * runs.
   */
  public ProductOfferViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider,
      Provider<CartIdUseCases> cartIdUseCasesProvider,
      Provider<ProductOfferUseCases> productOfferUseCasesProvider,
      Provider<OfferSelectionPatchFactory> offerSelectionPatchFactoryProvider,
      Provider<TvBoxSelectionPatchFactory> tvBoxSelectionPatchFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.cartIdUseCasesProvider = cartIdUseCasesProvider;
    this.productOfferUseCasesProvider = productOfferUseCasesProvider;
    this.offerSelectionPatchFactoryProvider = offerSelectionPatchFactoryProvider;
    this.tvBoxSelectionPatchFactoryProvider = tvBoxSelectionPatchFactoryProvider;
    this.stringProvider = stringProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call resolves all seven providers again and returns a new view model; if any provider
   * throws, no view model is built.
   */
  @Override
  public ProductOfferViewModel get() {
    return newInstance(cartUseCasesProvider.get(), cartIdUseCasesProvider.get(), productOfferUseCasesProvider.get(), offerSelectionPatchFactoryProvider.get(), tvBoxSelectionPatchFactoryProvider.get(), stringProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductOfferViewModel_Factory create(Provider<CartUseCases> cartUseCasesProvider,
      Provider<CartIdUseCases> cartIdUseCasesProvider,
      Provider<ProductOfferUseCases> productOfferUseCasesProvider,
      Provider<OfferSelectionPatchFactory> offerSelectionPatchFactoryProvider,
      Provider<TvBoxSelectionPatchFactory> tvBoxSelectionPatchFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductOfferViewModel_Factory(cartUseCasesProvider, cartIdUseCasesProvider, productOfferUseCasesProvider, offerSelectionPatchFactoryProvider, tvBoxSelectionPatchFactoryProvider, stringProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match ProductOfferViewModel's constructor. Adding a dependency means
   * updating the fields, the constructor and create() parameter lists, get() and this call
   * together.
   */
  public static ProductOfferViewModel newInstance(CartUseCases cartUseCases,
      CartIdUseCases cartIdUseCases, ProductOfferUseCases productOfferUseCases,
      OfferSelectionPatchFactory offerSelectionPatchFactory,
      TvBoxSelectionPatchFactory tvBoxSelectionPatchFactory, StringProvider stringProvider,
      SavedStateHandle savedStateHandle) {
    return new ProductOfferViewModel(cartUseCases, cartIdUseCases, productOfferUseCases, offerSelectionPatchFactory, tvBoxSelectionPatchFactory, stringProvider, savedStateHandle);
  }
}
