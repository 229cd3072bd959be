/*
 * Adapts DgwApiModule.provideAccountApi to Dagger's Provider interface for AccountFunctionsApi.
 * Each get call pulls an ApiClient from the injected provider and hands it to the module's
 * singleton INSTANCE. The API object is therefore built from whichever ApiClient that provider
 * yields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.AccountFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideAccountApi$digitalgateway_releaseFactory implements Provider<AccountFunctionsApi> {
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideAccountApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AccountFunctionsApi get() {
    return provideAccountApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideAccountApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new DgwApiModule_ProvideAccountApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  public static AccountFunctionsApi provideAccountApi$digitalgateway_release(
      ApiClient apiClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // injection site ever receives a null AccountFunctionsApi.
    return (AccountFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideAccountApi(apiClient));
  }
}
