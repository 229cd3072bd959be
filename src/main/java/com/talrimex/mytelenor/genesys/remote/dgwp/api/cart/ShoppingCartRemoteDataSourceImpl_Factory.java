/*
 * Builds ShoppingCartRemoteDataSourceImpl objects for injection: get() obtains a ShoppingCartApi
 * from the held provider and forwards it to newInstance, which calls the constructor, so every
 * get() returns a fresh data source.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.cart;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ShoppingCartApi;

import dagger.internal.Provider;

public final class ShoppingCartRemoteDataSourceImpl_Factory implements Provider<ShoppingCartRemoteDataSourceImpl> {
  private final Provider<ShoppingCartApi> shoppingCartApiProvider;

  public ShoppingCartRemoteDataSourceImpl_Factory(
      Provider<ShoppingCartApi> shoppingCartApiProvider) {
    this.shoppingCartApiProvider = shoppingCartApiProvider;
  }

  @Override
  public ShoppingCartRemoteDataSourceImpl get() {
    return newInstance(shoppingCartApiProvider.get());
  }

  /**
   * Static shortcut identical to the constructor; it keeps the provider and resolves nothing until
   * get() runs on the returned factory.
   */
  public static ShoppingCartRemoteDataSourceImpl_Factory create(
      Provider<ShoppingCartApi> shoppingCartApiProvider) {
    return new ShoppingCartRemoteDataSourceImpl_Factory(shoppingCartApiProvider);
  }

  public static ShoppingCartRemoteDataSourceImpl newInstance(ShoppingCartApi shoppingCartApi) {
    return new ShoppingCartRemoteDataSourceImpl(shoppingCartApi);
  }
}
