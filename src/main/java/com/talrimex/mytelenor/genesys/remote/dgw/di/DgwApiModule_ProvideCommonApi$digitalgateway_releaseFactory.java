/*
 * Adapts DgwApiModule.provideCommonApi to Dagger's Provider interface for CommonFunctionsApi. Each
 * get call pulls an ApiClient from the injected provider and passes it to the module's singleton
 * INSTANCE. The resulting API object depends on whichever ApiClient that provider yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.CommonFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideCommonApi$digitalgateway_releaseFactory implements Provider<CommonFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideCommonApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CommonFunctionsApi get() {
    return provideCommonApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideCommonApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideCommonApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static CommonFunctionsApi provideCommonApi$digitalgateway_release(ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null CommonFunctionsApi.
    return (CommonFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideCommonApi(apiClient));
  }
}
