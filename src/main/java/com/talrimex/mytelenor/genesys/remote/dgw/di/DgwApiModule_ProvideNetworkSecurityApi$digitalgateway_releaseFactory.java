/*
 * Adapts DgwApiModule.provideNetworkSecurityApi to Dagger's Provider interface for
 * NetworkSecurityFunctionsApi. Each get call pulls an ApiClient from the injected provider and
 * passes it to the module's singleton INSTANCE. The resulting API object depends on whichever
 * ApiClient that provider yields, so no instance is cached here.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.NetworkSecurityFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideNetworkSecurityApi$digitalgateway_releaseFactory implements Provider<NetworkSecurityFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideNetworkSecurityApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NetworkSecurityFunctionsApi get() {
    return provideNetworkSecurityApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideNetworkSecurityApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideNetworkSecurityApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static NetworkSecurityFunctionsApi provideNetworkSecurityApi$digitalgateway_release(
      ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null NetworkSecurityFunctionsApi.
    return (NetworkSecurityFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideNetworkSecurityApi(apiClient));
  }
}
