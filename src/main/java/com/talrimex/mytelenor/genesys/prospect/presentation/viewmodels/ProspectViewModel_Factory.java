/*
 * Builds ProspectViewModel from a CartUseCases provider: get() resolves the provider and hands the
 * result to newInstance, which calls the constructor.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases;

import dagger.internal.Provider;

public final class ProspectViewModel_Factory implements Provider<ProspectViewModel> {
  private final Provider<CartUseCases> cartUseCasesProvider;

  public ProspectViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
  }

  @Override
  public ProspectViewModel get() {
    return newInstance(cartUseCasesProvider.get());
  }

  public static ProspectViewModel_Factory create(Provider<CartUseCases> cartUseCasesProvider) {
    return new ProspectViewModel_Factory(cartUseCasesProvider);
  }

  public static ProspectViewModel newInstance(CartUseCases cartUseCases) {
    return new ProspectViewModel(cartUseCases);
  }
}
