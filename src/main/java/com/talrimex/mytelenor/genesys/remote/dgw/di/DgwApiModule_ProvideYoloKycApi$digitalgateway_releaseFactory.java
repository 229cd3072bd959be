/*
 * Adapts DgwApiModule.provideYoloKycApi to Dagger's Provider interface for YoloKYCFunctionsApi.
 * Each get call pulls an ApiClient from the injected provider and passes it to the module's
 * singleton INSTANCE. The resulting API object depends on whichever ApiClient that provider
 * yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.YoloKYCFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideYoloKycApi$digitalgateway_releaseFactory implements Provider<YoloKYCFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideYoloKycApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public YoloKYCFunctionsApi get() {
    return provideYoloKycApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideYoloKycApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideYoloKycApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static YoloKYCFunctionsApi provideYoloKycApi$digitalgateway_release(ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null YoloKYCFunctionsApi.
    return (YoloKYCFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideYoloKycApi(apiClient));
  }
}
