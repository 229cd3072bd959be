/*
 * Adapts DgwApiModule.provideUtilityApi to Dagger's Provider interface for UtilityFunctionsApi.
 * Each get call pulls an ApiClient from the injected provider and passes it to the module's
 * singleton INSTANCE. The resulting API object depends on whichever ApiClient that provider
 * yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.UtilityFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideUtilityApi$digitalgateway_releaseFactory implements Provider<UtilityFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideUtilityApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UtilityFunctionsApi get() {
    return provideUtilityApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideUtilityApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideUtilityApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static UtilityFunctionsApi provideUtilityApi$digitalgateway_release(ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null UtilityFunctionsApi.
    return (UtilityFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideUtilityApi(apiClient));
  }
}
