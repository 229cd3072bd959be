/*
 * Adapts DgwApiModule.provideEngageApi to Dagger's Provider interface for EngageFunctionsApi. Each
 * get call pulls an ApiClient from the injected provider and passes it to the module's singleton
 * INSTANCE. The resulting API object depends on whichever ApiClient that provider yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.EngageFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideEngageApi$digitalgateway_releaseFactory implements Provider<EngageFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideEngageApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EngageFunctionsApi get() {
    return provideEngageApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideEngageApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideEngageApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static EngageFunctionsApi provideEngageApi$digitalgateway_release(ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null EngageFunctionsApi.
    return (EngageFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideEngageApi(apiClient));
  }
}
