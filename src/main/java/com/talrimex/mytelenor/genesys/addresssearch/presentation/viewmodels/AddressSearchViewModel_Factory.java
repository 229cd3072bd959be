/*
 * Builds an AddressSearchViewModel from five Dagger providers. The constructor or create stores
 * the providers, and each get reads one value from every provider and passes them to newInstance,
 * which calls the view model's constructor. newInstance can also be called directly with ready
 * values, which bypasses the providers entirely.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.AddressUseCases;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartIdUseCases;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases;
import com.talrimex.mytelenor.genesys.utils.StringProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddressSearchViewModel_Factory implements Provider<AddressSearchViewModel> {
  /**
   * The providers are stored unevaluated, so no dependency is resolved until get runs.
   */
  private final Provider<AddressUseCases> addressUseCasesProvider;

  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<CartIdUseCases> cartIdUseCasesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AddressSearchViewModel_Factory(Provider<AddressUseCases> addressUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<CartIdUseCases> cartIdUseCasesProvider, Provider<StringProvider> stringProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.addressUseCasesProvider = addressUseCasesProvider;
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.cartIdUseCasesProvider = cartIdUseCasesProvider;
    this.stringProvider = stringProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    return newInstance(addressUseCasesProvider.get(), cartUseCasesProvider.get(), cartIdUseCasesProvider.get(), stringProvider.get(), defaultDispatcherProvider.get());
  }

  public static AddressSearchViewModel_Factory create(
      Provider<AddressUseCases> addressUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<CartIdUseCases> cartIdUseCasesProvider, Provider<StringProvider> stringProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AddressSearchViewModel_Factory(addressUseCasesProvider, cartUseCasesProvider, cartIdUseCasesProvider, stringProvider, defaultDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so a change to the view
   * model's constructor signature must be mirrored here and in get.
   */
  public static AddressSearchViewModel newInstance(AddressUseCases addressUseCases,
      CartUseCases cartUseCases, CartIdUseCases cartIdUseCases, StringProvider stringProvider,
      CoroutineDispatcher defaultDispatcher) {
    return new AddressSearchViewModel(addressUseCases, cartUseCases, cartIdUseCases, stringProvider, defaultDispatcher);
  }
}
