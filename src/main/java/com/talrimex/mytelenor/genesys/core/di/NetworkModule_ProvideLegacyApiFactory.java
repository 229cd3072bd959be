/*
 * Supplies the YtelService by passing a base URL, a Gson and a HeaderInterceptor to
 * NetworkModule.provideLegacyApi. Each get() pulls all three from their providers again and then
 * calls the module, so this class keeps nothing between calls.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.interceptor.HeaderInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideLegacyApiFactory implements Provider<YtelService> {
  private final NetworkModule module;

  /**
   * This field accepts any String provider, so the wiring alone decides that the value here is a
   * base URL.
   */
  private final Provider<String> baseUrlProvider;

  /**
   * Both the API-Gson and default-Gson factories provide this same type, so the wiring decides
   * which Gson the service is built with.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideLegacyApiFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public YtelService get() {
    // The base URL is resolved first, then the Gson, then the interceptor. A failure in one of
    // them stops the providers after it from being asked.
    return provideLegacyApi(module, baseUrlProvider.get(), gsonProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideLegacyApiFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideLegacyApiFactory(module, baseUrlProvider, gsonProvider, headerInterceptorProvider);
  }

  public static YtelService provideLegacyApi(NetworkModule instance, String baseUrl, Gson gson,
      HeaderInterceptor headerInterceptor) {
    // The module result goes through Preconditions.checkNotNullFromProvides before the cast to YtelService.
    return (YtelService) Preconditions.checkNotNullFromProvides(instance.provideLegacyApi(baseUrl, gson, headerInterceptor));
  }
}
