/*
 * Supplies ShoppingCartRepositoryImpl instances to the Dagger graph, built from a
 * ShoppingCartRemoteDataSource. get resolves the data source from its provider and hands it to
 * newInstance. Every call constructs a separate repository object, and the factory holds nothing
 * but the provider it was given.
 */
package com.talrimex.mytelenor.genesys.data.cart;

import com.talrimex.mytelenor.genesys.remote.contract.cart.ShoppingCartRemoteDataSource;

import dagger.internal.Provider;

public final class ShoppingCartRepositoryImpl_Factory implements Provider<ShoppingCartRepositoryImpl> {
  private final Provider<ShoppingCartRemoteDataSource> shoppingCartRemoteDataSourceProvider;

  public ShoppingCartRepositoryImpl_Factory(
      Provider<ShoppingCartRemoteDataSource> shoppingCartRemoteDataSourceProvider) {
    this.shoppingCartRemoteDataSourceProvider = shoppingCartRemoteDataSourceProvider;
  }

  @Override
  public ShoppingCartRepositoryImpl get() {
    return newInstance(shoppingCartRemoteDataSourceProvider.get());
  }

  public static ShoppingCartRepositoryImpl_Factory create(
      Provider<ShoppingCartRemoteDataSource> shoppingCartRemoteDataSourceProvider) {
    return new ShoppingCartRepositoryImpl_Factory(shoppingCartRemoteDataSourceProvider);
  }

  /**
   * Being static, this can be called by code that already holds a data source, skipping the
   * provider entirely.
   */
  public static ShoppingCartRepositoryImpl newInstance(
      ShoppingCartRemoteDataSource shoppingCartRemoteDataSource) {
    return new ShoppingCartRepositoryImpl(shoppingCartRemoteDataSource);
  }
}
