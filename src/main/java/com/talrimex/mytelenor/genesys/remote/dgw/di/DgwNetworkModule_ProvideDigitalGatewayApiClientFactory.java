/*
 * Supplies the ApiClient that DgwNetworkModule.INSTANCE builds from an OkHttpClient and a base URL
 * string. get() resolves the HTTP client first and the URL second. It hands both to the static
 * provideDigitalGatewayApiClient, which rejects a null result.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DgwNetworkModule_ProvideDigitalGatewayApiClientFactory implements Provider<ApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Typed only as String, so whatever String binding is wired here is taken as the base URL; the
   * compiler cannot catch a wrong string.
   */
  private final Provider<String> baseUrlProvider;

  public DgwNetworkModule_ProvideDigitalGatewayApiClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiClient get() {
    // If the OkHttpClient provider throws, the base URL provider is never called.
    return provideDigitalGatewayApiClient(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static DgwNetworkModule_ProvideDigitalGatewayApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new DgwNetworkModule_ProvideDigitalGatewayApiClientFactory(okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static form of get(). The module result passes through Preconditions.
   */
  public static ApiClient provideDigitalGatewayApiClient(OkHttpClient okHttpClient, String baseUrl) {
    return (ApiClient) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.provideDigitalGatewayApiClient(okHttpClient, baseUrl));
  }
}
