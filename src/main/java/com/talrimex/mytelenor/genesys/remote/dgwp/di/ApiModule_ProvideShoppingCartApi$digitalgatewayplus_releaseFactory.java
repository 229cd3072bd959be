/*
 * Supplies a ShoppingCartApi for injection: get() resolves an ApiClient from the held provider and
 * passes it to the static method, which obtains the API object from
 * ApiModule.INSTANCE.provideShoppingCartApi. The static method can be called directly with an
 * ApiClient, bypassing the provider. A null from the module throws NullPointerException rather
 * than being injected.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ShoppingCartApi;
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideShoppingCartApi$digitalgatewayplus_releaseFactory implements Provider<ShoppingCartApi> {
  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideShoppingCartApi$digitalgatewayplus_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Each call resolves the ApiClient anew and asks the module again.
   */
  @Override
  public ShoppingCartApi get() {
    return provideShoppingCartApi$digitalgatewayplus_release(apiClientProvider.get());
  }

  public static ApiModule_ProvideShoppingCartApi$digitalgatewayplus_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideShoppingCartApi$digitalgatewayplus_releaseFactory(apiClientProvider);
  }

  public static ShoppingCartApi provideShoppingCartApi$digitalgatewayplus_release(
      ApiClient apiClient) {
    // Result passes through Preconditions.checkNotNullFromProvides. The ShoppingCartApi cast throws ClassCastException if another
    // type comes back.
    return (ShoppingCartApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideShoppingCartApi(apiClient));
  }
}
