/*
 * Builds ProductOverviewRemoteDataSourceImpl objects for injection: get() resolves a
 * ProductOverviewApi from the held provider and passes it to newInstance, which calls the
 * constructor, so each call gives a new data source.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.productoverview;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductOverviewApi;

import dagger.internal.Provider;

public final class ProductOverviewRemoteDataSourceImpl_Factory implements Provider<ProductOverviewRemoteDataSourceImpl> {
  private final Provider<ProductOverviewApi> productOverviewApiProvider;

  public ProductOverviewRemoteDataSourceImpl_Factory(
      Provider<ProductOverviewApi> productOverviewApiProvider) {
    this.productOverviewApiProvider = productOverviewApiProvider;
  }

  @Override
  public ProductOverviewRemoteDataSourceImpl get() {
    return newInstance(productOverviewApiProvider.get());
  }

  /**
   * Equivalent to the constructor; no ProductOverviewApi is resolved until get() is called on the
   * returned factory.
   */
  public static ProductOverviewRemoteDataSourceImpl_Factory create(
      Provider<ProductOverviewApi> productOverviewApiProvider) {
    return new ProductOverviewRemoteDataSourceImpl_Factory(productOverviewApiProvider);
  }

  public static ProductOverviewRemoteDataSourceImpl newInstance(
      ProductOverviewApi productOverviewApi) {
    return new ProductOverviewRemoteDataSourceImpl(productOverviewApi);
  }
}
