/*
 * Builds ProductConfiguratorRemoteDataSourceImpl objects for injection. get() resolves a
 * ProductConfiguratorApi from the held provider and hands it to newInstance, which calls the
 * constructor; newInstance can also be called directly with an API object, bypassing the provider.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.productconfigurator;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductConfiguratorApi;

import dagger.internal.Provider;

public final class ProductConfiguratorRemoteDataSourceImpl_Factory implements Provider<ProductConfiguratorRemoteDataSourceImpl> {
  private final Provider<ProductConfiguratorApi> productConfiguratorApiProvider;

  public ProductConfiguratorRemoteDataSourceImpl_Factory(
      Provider<ProductConfiguratorApi> productConfiguratorApiProvider) {
    this.productConfiguratorApiProvider = productConfiguratorApiProvider;
  }

  /**
   * A new data source is built on every call, and the provider is consulted again each time.
   */
  @Override
  public ProductConfiguratorRemoteDataSourceImpl get() {
    return newInstance(productConfiguratorApiProvider.get());
  }

  public static ProductConfiguratorRemoteDataSourceImpl_Factory create(
      Provider<ProductConfiguratorApi> productConfiguratorApiProvider) {
    return new ProductConfiguratorRemoteDataSourceImpl_Factory(productConfiguratorApiProvider);
  }

  public static ProductConfiguratorRemoteDataSourceImpl newInstance(
      ProductConfiguratorApi productConfiguratorApi) {
    return new ProductConfiguratorRemoteDataSourceImpl(productConfiguratorApi);
  }
}
