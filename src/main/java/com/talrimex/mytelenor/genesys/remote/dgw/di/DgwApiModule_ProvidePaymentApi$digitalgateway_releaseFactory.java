/*
 * Adapts DgwApiModule.providePaymentApi to Dagger's Provider interface for PaymentFunctionsApi.
 * Each get call pulls an ApiClient from the injected provider and passes it to the module's
 * singleton INSTANCE. The resulting API object depends on whichever ApiClient that provider
 * yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.PaymentFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvidePaymentApi$digitalgateway_releaseFactory implements Provider<PaymentFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvidePaymentApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PaymentFunctionsApi get() {
    return providePaymentApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvidePaymentApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvidePaymentApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static PaymentFunctionsApi providePaymentApi$digitalgateway_release(ApiClient apiClient) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // injection sites as a null PaymentFunctionsApi.
    return (PaymentFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.providePaymentApi(apiClient));
  }
}
