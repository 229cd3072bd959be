/*
 * Adapts DgwApiModule.providePromotionApi to Dagger's Provider interface for
 * PromotionFunctionsApi. Each get call pulls an ApiClient from the injected provider and passes it
 * to the module's singleton INSTANCE. The resulting API object depends on whichever ApiClient that
 * provider yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.PromotionFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvidePromotionApi$digitalgateway_releaseFactory implements Provider<PromotionFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvidePromotionApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PromotionFunctionsApi get() {
    return providePromotionApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvidePromotionApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvidePromotionApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  /**
   * Callers holding an ApiClient can use this static path directly. A null return from the module
   * throws a NullPointerException rather than leaking out.
   */
  public static PromotionFunctionsApi providePromotionApi$digitalgateway_release(
      ApiClient apiClient) {
    return (PromotionFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.providePromotionApi(apiClient));
  }
}
