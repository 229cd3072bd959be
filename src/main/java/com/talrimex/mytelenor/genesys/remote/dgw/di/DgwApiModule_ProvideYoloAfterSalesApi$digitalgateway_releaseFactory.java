/*
 * Adapts DgwApiModule.provideYoloAfterSalesApi to Dagger's Provider interface for
 * YoloAftersalesFunctionsApi. Each get call pulls an ApiClient from the injected provider and
 * passes it to the module's singleton INSTANCE. The resulting API object depends on whichever
 * ApiClient that provider yields, and nothing is cached here.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.YoloAftersalesFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideYoloAfterSalesApi$digitalgateway_releaseFactory implements Provider<YoloAftersalesFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideYoloAfterSalesApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public YoloAftersalesFunctionsApi get() {
    return provideYoloAfterSalesApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideYoloAfterSalesApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideYoloAfterSalesApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static YoloAftersalesFunctionsApi provideYoloAfterSalesApi$digitalgateway_release(
      ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null YoloAftersalesFunctionsApi.
    return (YoloAftersalesFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideYoloAfterSalesApi(apiClient));
  }
}
