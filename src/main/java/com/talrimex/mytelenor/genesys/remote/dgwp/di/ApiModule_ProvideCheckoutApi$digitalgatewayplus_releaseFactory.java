/*
 * Supplies a GRIPCheckoutApi for injection: get() resolves an ApiClient from the held provider and
 * passes it to the static method, which obtains the API object from
 * ApiModule.INSTANCE.provideCheckoutApi. The static method can be called directly with an
 * ApiClient, skipping the provider. A null from the module throws NullPointerException instead of
 * being injected.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.GRIPCheckoutApi;
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideCheckoutApi$digitalgatewayplus_releaseFactory implements Provider<GRIPCheckoutApi> {
  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideCheckoutApi$digitalgatewayplus_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Resolves the ApiClient anew on every call before asking the module.
   */
  @Override
  public GRIPCheckoutApi get() {
    return provideCheckoutApi$digitalgatewayplus_release(apiClientProvider.get());
  }

  public static ApiModule_ProvideCheckoutApi$digitalgatewayplus_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideCheckoutApi$digitalgatewayplus_releaseFactory(apiClientProvider);
  }

  public static GRIPCheckoutApi provideCheckoutApi$digitalgatewayplus_release(
      ApiClient apiClient) {
    // Result goes through Preconditions.checkNotNullFromProvides. The cast to GRIPCheckoutApi fails with ClassCastException on any
    // other type.
    return (GRIPCheckoutApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCheckoutApi(apiClient));
  }
}
