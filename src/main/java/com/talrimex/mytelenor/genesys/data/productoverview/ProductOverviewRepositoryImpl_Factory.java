/*
 * Creates ProductOverviewRepositoryImpl objects around a ProductOverviewRemoteDataSource. get()
 * looks up the data source through the stored provider and calls newInstance, which constructs a
 * fresh repository on every call. create() is only a static form of the constructor.
 */
package com.talrimex.mytelenor.genesys.data.productoverview;

import com.talrimex.mytelenor.genesys.remote.contract.productoverview.ProductOverviewRemoteDataSource;

import dagger.internal.Provider;

public final class ProductOverviewRepositoryImpl_Factory implements Provider<ProductOverviewRepositoryImpl> {
  /**
   * Fixed at construction and consulted on each get(), never before.
   */
  private final Provider<ProductOverviewRemoteDataSource> productOverviewRemoteDataSourceProvider;

  public ProductOverviewRepositoryImpl_Factory(
      Provider<ProductOverviewRemoteDataSource> productOverviewRemoteDataSourceProvider) {
    this.productOverviewRemoteDataSourceProvider = productOverviewRemoteDataSourceProvider;
  }

  @Override
  public ProductOverviewRepositoryImpl get() {
    return newInstance(productOverviewRemoteDataSourceProvider.get());
  }

  public static ProductOverviewRepositoryImpl_Factory create(
      Provider<ProductOverviewRemoteDataSource> productOverviewRemoteDataSourceProvider) {
    return new ProductOverviewRepositoryImpl_Factory(productOverviewRemoteDataSourceProvider);
  }

  public static ProductOverviewRepositoryImpl newInstance(
      ProductOverviewRemoteDataSource productOverviewRemoteDataSource) {
    // No null check is applied to the data source here.
    return new ProductOverviewRepositoryImpl(productOverviewRemoteDataSource);
  }
}
