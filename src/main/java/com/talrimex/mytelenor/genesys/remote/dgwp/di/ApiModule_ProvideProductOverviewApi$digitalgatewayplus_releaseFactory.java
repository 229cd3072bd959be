/*
 * Supplies a ProductOverviewApi for injection: get() resolves an ApiClient from the held provider
 * and passes it to the static method, which obtains the API object from
 * ApiModule.INSTANCE.provideProductOverviewApi. The static method can also be called directly with
 * an ApiClient, skipping the provider. A null module result throws NullPointerException instead of
 * being injected.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductOverviewApi;
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideProductOverviewApi$digitalgatewayplus_releaseFactory implements Provider<ProductOverviewApi> {
  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideProductOverviewApi$digitalgatewayplus_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Resolves the ApiClient again on every call before asking the module.
   */
  @Override
  public ProductOverviewApi get() {
    return provideProductOverviewApi$digitalgatewayplus_release(apiClientProvider.get());
  }

  public static ApiModule_ProvideProductOverviewApi$digitalgatewayplus_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideProductOverviewApi$digitalgatewayplus_releaseFactory(apiClientProvider);
  }

  public static ProductOverviewApi provideProductOverviewApi$digitalgatewayplus_release(
      ApiClient apiClient) {
    // Result passes through Preconditions.checkNotNullFromProvides. The cast to ProductOverviewApi throws ClassCastException on a
    // mismatched type.
    return (ProductOverviewApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProductOverviewApi(apiClient));
  }
}
