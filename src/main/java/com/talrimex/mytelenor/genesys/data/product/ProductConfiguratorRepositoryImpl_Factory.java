/*
 * Builds ProductConfiguratorRepositoryImpl objects from a single
 * ProductConfiguratorRemoteDataSource. get() resolves the data source provider and passes the
 * result to newInstance, which invokes the constructor. Each get() therefore returns a distinct
 * repository unless caching is applied outside this class.
 */
package com.talrimex.mytelenor.genesys.data.product;

import com.talrimex.mytelenor.genesys.remote.contract.productconfigurator.ProductConfiguratorRemoteDataSource;

import dagger.internal.Provider;

public final class ProductConfiguratorRepositoryImpl_Factory implements Provider<ProductConfiguratorRepositoryImpl> {
  private final Provider<ProductConfiguratorRemoteDataSource> productConfiguratorRemoteDataSourceProvider;

  public ProductConfiguratorRepositoryImpl_Factory(
      Provider<ProductConfiguratorRemoteDataSource> productConfiguratorRemoteDataSourceProvider) {
    this.productConfiguratorRemoteDataSourceProvider = productConfiguratorRemoteDataSourceProvider;
  }

  @Override
  public ProductConfiguratorRepositoryImpl get() {
    // The data source is fetched on every call, so its lifetime follows that provider's scoping.
    return newInstance(productConfiguratorRemoteDataSourceProvider.get());
  }

  public static ProductConfiguratorRepositoryImpl_Factory create(
      Provider<ProductConfiguratorRemoteDataSource> productConfiguratorRemoteDataSourceProvider) {
    return new ProductConfiguratorRepositoryImpl_Factory(productConfiguratorRemoteDataSourceProvider);
  }

  /**
   * Usable without a provider when the data source is already at hand.
   */
  public static ProductConfiguratorRepositoryImpl newInstance(
      ProductConfiguratorRemoteDataSource productConfiguratorRemoteDataSource) {
    return new ProductConfiguratorRepositoryImpl(productConfiguratorRemoteDataSource);
  }
}
