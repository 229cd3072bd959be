/*
 * Supplies a YoloOnboardingFunctionsApi by taking an ApiClient from the injected provider on each
 * get() call and passing it to DgwApiModule.INSTANCE.provideYoloOnboardingApi. This class stores
 * no result, so each get() calls the module again. Whether that yields a new object depends on the
 * module and on the provider wired in.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.YoloOnboardingFunctionsApi;
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwApiModule_ProvideYoloOnboardingApi$digitalgateway_releaseFactory implements Provider<YoloOnboardingFunctionsApi> {
  /**
   * Held as a provider, so the ApiClient is requested only when get() runs, and again on every
   * call.
   */
  private final Provider<ApiClient> apiClientProvider;

  public DgwApiModule_ProvideYoloOnboardingApi$digitalgateway_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public YoloOnboardingFunctionsApi get() {
    return provideYoloOnboardingApi$digitalgateway_release(apiClientProvider.get());
  }

  public static DgwApiModule_ProvideYoloOnboardingApi$digitalgateway_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    // Each call wraps the given provider in a new factory; factories are not shared.
    return new DgwApiModule_ProvideYoloOnboardingApi$digitalgateway_releaseFactory(apiClientProvider);
  }

  /**
   * Static form for callers that already hold an ApiClient. The module result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static YoloOnboardingFunctionsApi provideYoloOnboardingApi$digitalgateway_release(
      ApiClient apiClient) {
    return (YoloOnboardingFunctionsApi) Preconditions.checkNotNullFromProvides(DgwApiModule.INSTANCE.provideYoloOnboardingApi(apiClient));
  }
}
