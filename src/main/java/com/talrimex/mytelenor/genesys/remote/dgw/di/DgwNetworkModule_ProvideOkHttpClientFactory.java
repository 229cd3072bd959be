/*
 * Supplies the OkHttpClient that DgwNetworkModule.INSTANCE assembles from an OkHttpClientProvider,
 * five interceptors and a NetworkTimeoutConfig. OkHttpClient is also the input type of the
 * ApiClient factory, so changes to this binding can affect gateway calls made through that client.
 * get() resolves all seven providers and passes them to the static provideOkHttpClient, which
 * rejects a null module result. This factory holds no client between calls.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig;
import com.talrimex.mytelenor.genesys.core.network.interceptor.AuthorizationHeaderInterceptor;
import com.talrimex.mytelenor.genesys.core.network.interceptor.GatewayHeaderInterceptor;
import com.talrimex.mytelenor.genesys.core.network.okhttp.OkHttpClientProvider;
import com.talrimex.mytelenor.genesys.remote.dgw.interceptor.ApiKeyHeaderInterceptor;
import com.talrimex.mytelenor.genesys.remote.dgw.interceptor.DynamicBaseUrlInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DgwNetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  /**
   * The base source handed to the module along with the interceptors; what it contributes is
   * decided inside the module, not here.
   */
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  /**
   * The interceptor factories shown keep no instance, so each get() here may make fresh module
   * calls for every interceptor, unless the providers wired in reuse objects.
   */
  private final Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider;

  private final Provider<ApiKeyHeaderInterceptor> apiKeyHeaderInterceptorProvider;

  private final Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider;

  private final Provider<GatewayHeaderInterceptor> gatewayHeaderInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Passed last; how the timeout settings are used is up to the module, not this factory.
   */
  private final Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider;

  public DgwNetworkModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider,
      Provider<ApiKeyHeaderInterceptor> apiKeyHeaderInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider,
      Provider<GatewayHeaderInterceptor> gatewayHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dynamicBaseUrlInterceptorProvider = dynamicBaseUrlInterceptorProvider;
    this.apiKeyHeaderInterceptorProvider = apiKeyHeaderInterceptorProvider;
    this.authorizationHeaderInterceptorProvider = authorizationHeaderInterceptorProvider;
    this.gatewayHeaderInterceptorProvider = gatewayHeaderInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkTimeoutConfigProvider = networkTimeoutConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right: client provider, dynamic base URL, API key,
    // authorization, gateway header, logging, timeouts. If one throws, the providers after it are
    // never called and no client is built.
    return provideOkHttpClient(okHttpClientProvider.get(), dynamicBaseUrlInterceptorProvider.get(), apiKeyHeaderInterceptorProvider.get(), authorizationHeaderInterceptorProvider.get(), gatewayHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), networkTimeoutConfigProvider.get());
  }

  public static DgwNetworkModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider,
      Provider<ApiKeyHeaderInterceptor> apiKeyHeaderInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider,
      Provider<GatewayHeaderInterceptor> gatewayHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider) {
    // Argument order must match the constructor exactly. All seven parameter types differ, so a
    // swapped pair fails to compile instead of silently miswiring.
    return new DgwNetworkModule_ProvideOkHttpClientFactory(okHttpClientProvider, dynamicBaseUrlInterceptorProvider, apiKeyHeaderInterceptorProvider, authorizationHeaderInterceptorProvider, gatewayHeaderInterceptorProvider, loggingInterceptorProvider, networkTimeoutConfigProvider);
  }

  /**
   * Static form for callers that already hold every dependency. It makes no choices itself:
   * everything passes straight to DgwNetworkModule.INSTANCE, and the result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClientProvider okHttpClientProvider,
      DynamicBaseUrlInterceptor dynamicBaseUrlInterceptor,
      ApiKeyHeaderInterceptor apiKeyHeaderInterceptor,
      AuthorizationHeaderInterceptor authorizationHeaderInterceptor,
      GatewayHeaderInterceptor gatewayHeaderInterceptor, HttpLoggingInterceptor loggingInterceptor,
      NetworkTimeoutConfig networkTimeoutConfig) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.provideOkHttpClient(okHttpClientProvider, dynamicBaseUrlInterceptor, apiKeyHeaderInterceptor, authorizationHeaderInterceptor, gatewayHeaderInterceptor, loggingInterceptor, networkTimeoutConfig));
  }
}
