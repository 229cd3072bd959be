/*
 * Supplies CartLocalRepositoryImpl instances to the Dagger graph. get pulls a CartLocalDataSource
 * from the stored provider and passes it to newInstance, which calls the repository constructor
 * directly. Each get call asks the provider again and builds a new repository, and this factory
 * keeps no copy of what it built.
 */
package com.talrimex.mytelenor.genesys.data.cart;

import com.talrimex.mytelenor.genesys.local.contract.CartLocalDataSource;

import dagger.internal.Provider;

public final class CartLocalRepositoryImpl_Factory implements Provider<CartLocalRepositoryImpl> {
  private final Provider<CartLocalDataSource> cartLocalDataSourceProvider;

  public CartLocalRepositoryImpl_Factory(Provider<CartLocalDataSource> cartLocalDataSourceProvider) {
    this.cartLocalDataSourceProvider = cartLocalDataSourceProvider;
  }

  @Override
  public CartLocalRepositoryImpl get() {
    return newInstance(cartLocalDataSourceProvider.get());
  }

  public static CartLocalRepositoryImpl_Factory create(
      Provider<CartLocalDataSource> cartLocalDataSourceProvider) {
    return new CartLocalRepositoryImpl_Factory(cartLocalDataSourceProvider);
  }

  public static CartLocalRepositoryImpl newInstance(CartLocalDataSource cartLocalDataSource) {
    return new CartLocalRepositoryImpl(cartLocalDataSource);
  }
}
