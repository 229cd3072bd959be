/*
 * Supplies the ApiClient for injection from two inputs, an OkHttpClient and a base URL String,
 * each resolved from its own provider in get() and passed to
 * NetworkModule.INSTANCE.provideDigitalGatewayApiClient. Callers already holding both values can
 * call the static method and skip the providers.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDigitalGatewayApiClientFactory implements Provider<ApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideDigitalGatewayApiClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiClient get() {
    // Java evaluates arguments left to right, so the OkHttpClient is resolved before the base URL.
    return provideDigitalGatewayApiClient(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideDigitalGatewayApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideDigitalGatewayApiClientFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static ApiClient provideDigitalGatewayApiClient(OkHttpClient okHttpClient, String baseUrl) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException on a null module result;
    // the cast throws ClassCastException on any other type.
    return (ApiClient) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDigitalGatewayApiClient(okHttpClient, baseUrl));
  }
}
