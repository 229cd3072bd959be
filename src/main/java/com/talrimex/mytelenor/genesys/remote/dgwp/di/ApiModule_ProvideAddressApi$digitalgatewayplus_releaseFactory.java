/*
 * Supplies an AddressApi for injection: get() resolves an ApiClient from the held provider and
 * passes it to the static method, which asks ApiModule.INSTANCE.provideAddressApi for the API
 * object. Because get() and the static method share one path, code holding an ApiClient can call
 * the static method directly. A null module result surfaces as a NullPointerException rather than
 * an injected null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.AddressApi;
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideAddressApi$digitalgatewayplus_releaseFactory implements Provider<AddressApi> {
  /**
   * Resolved afresh on every get() call.
   */
  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideAddressApi$digitalgatewayplus_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AddressApi get() {
    return provideAddressApi$digitalgatewayplus_release(apiClientProvider.get());
  }

  public static ApiModule_ProvideAddressApi$digitalgatewayplus_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideAddressApi$digitalgatewayplus_releaseFactory(apiClientProvider);
  }

  public static AddressApi provideAddressApi$digitalgatewayplus_release(ApiClient apiClient) {
    // The module result passes through Preconditions.checkNotNullFromProvides before the cast. The cast throws ClassCastException
    // if the object is not an AddressApi.
    return (AddressApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAddressApi(apiClient));
  }
}
