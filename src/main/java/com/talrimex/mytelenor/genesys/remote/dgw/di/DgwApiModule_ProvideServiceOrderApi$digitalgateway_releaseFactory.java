/*
 * Adapts DgwApiModule.provideServiceOrderApi to Dagger's Provider interface for
 * ServiceOrderFunctionsApi. Each get call pulls an ApiClient from the injected provider and passes
 * it to the module's singleton INSTANCE. The resulting API object depends on whichever ApiClient
 * that provider yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.ServiceOrderFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideServiceOrderApi$digitalgateway_releaseFactory implements Provider<ServiceOrderFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideServiceOrderApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ServiceOrderFunctionsApi get() {
    return provideServiceOrderApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideServiceOrderApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideServiceOrderApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  /**
   * Callers holding an ApiClient can use this static path directly. A null return from the module
   * throws a NullPointerException rather than leaking out.
   */
  public static ServiceOrderFunctionsApi provideServiceOrderApi$digitalgateway_release(
      ApiClient apiClient) {
    return (ServiceOrderFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideServiceOrderApi(apiClient));
  }
}
