/*
 * Supplies a ProductConfiguratorApi for injection. get() resolves an ApiClient from the held
 * provider and passes it to the static method, which obtains the API object from
 * ApiModule.INSTANCE.provideProductConfiguratorApi. Both routes share the static method, so code
 * holding an ApiClient can call it directly without the provider. A null module result throws
 * NullPointerException rather than being injected.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductConfiguratorApi;
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideProductConfiguratorApi$digitalgatewayplus_releaseFactory implements Provider<ProductConfiguratorApi> {
  /**
   * Resolved only inside get(), so constructing the factory makes no module call.
   */
  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideProductConfiguratorApi$digitalgatewayplus_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProductConfiguratorApi get() {
    return provideProductConfiguratorApi$digitalgatewayplus_release(apiClientProvider.get());
  }

  public static ApiModule_ProvideProductConfiguratorApi$digitalgatewayplus_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideProductConfiguratorApi$digitalgatewayplus_releaseFactory(apiClientProvider);
  }

  public static ProductConfiguratorApi provideProductConfiguratorApi$digitalgatewayplus_release(
      ApiClient apiClient) {
    // Result passes through Preconditions.checkNotNullFromProvides. The cast throws ClassCastException unless the object is a
    // ProductConfiguratorApi.
    return (ProductConfiguratorApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProductConfiguratorApi(apiClient));
  }
}
