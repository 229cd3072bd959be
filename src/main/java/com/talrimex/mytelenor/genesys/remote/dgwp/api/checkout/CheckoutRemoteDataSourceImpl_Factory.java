/*
 * Builds CheckoutRemoteDataSourceImpl objects for injection: get() asks the held provider for a
 * GRIPCheckoutApi and passes it to newInstance, which calls the constructor, giving a new data
 * source on every call.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.checkout;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.GRIPCheckoutApi;

import dagger.internal.Provider;

public final class CheckoutRemoteDataSourceImpl_Factory implements Provider<CheckoutRemoteDataSourceImpl> {
  /**
   * Holds a GRIPCheckoutApi provider despite the shorter field name; it is resolved only inside
   * get().
   */
  private final Provider<GRIPCheckoutApi> checkoutApiProvider;

  public CheckoutRemoteDataSourceImpl_Factory(Provider<GRIPCheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public CheckoutRemoteDataSourceImpl get() {
    return newInstance(checkoutApiProvider.get());
  }

  public static CheckoutRemoteDataSourceImpl_Factory create(
      Provider<GRIPCheckoutApi> checkoutApiProvider) {
    return new CheckoutRemoteDataSourceImpl_Factory(checkoutApiProvider);
  }

  public static CheckoutRemoteDataSourceImpl newInstance(GRIPCheckoutApi checkoutApi) {
    return new CheckoutRemoteDataSourceImpl(checkoutApi);
  }
}
