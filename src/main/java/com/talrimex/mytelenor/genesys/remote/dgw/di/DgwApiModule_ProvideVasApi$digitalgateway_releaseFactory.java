/*
 * Adapts DgwApiModule.provideVasApi to Dagger's Provider interface for VasFunctionsApi. Each get
 * call pulls an ApiClient from the injected provider and passes it to the module's singleton
 * INSTANCE. The resulting API object depends on whichever ApiClient that provider yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.VasFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideVasApi$digitalgateway_releaseFactory implements Provider<VasFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideVasApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VasFunctionsApi get() {
    return provideVasApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideVasApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideVasApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static VasFunctionsApi provideVasApi$digitalgateway_release(ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites.
    return (VasFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideVasApi(apiClient));
  }
}
