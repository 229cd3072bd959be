/*
 * Supplies an ApiKeyHeaderInterceptor that DgwNetworkModule.INSTANCE builds from a
 * DigitalGatewayConfigProvider and an EnvironmentProvider. get() resolves the gateway config first
 * and the environment second. It then passes both to the static provideApiKeyHeaderInterceptor,
 * which rejects a null module result. Nothing is cached, so each get() asks both providers and the
 * module again.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider;
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider;
import com.talrimex.mytelenor.genesys.remote.dgw.interceptor.ApiKeyHeaderInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwNetworkModule_ProvideApiKeyHeaderInterceptorFactory implements Provider<ApiKeyHeaderInterceptor> {
  /**
   * Kept as a provider, like the environment field, so neither value is fetched at construction;
   * both are fetched anew inside every get().
   */
  private final Provider<DigitalGatewayConfigProvider> gatewayConfigProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public DgwNetworkModule_ProvideApiKeyHeaderInterceptorFactory(
      Provider<DigitalGatewayConfigProvider> gatewayConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.gatewayConfigProvider = gatewayConfigProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ApiKeyHeaderInterceptor get() {
    // Java evaluates these arguments left to right, so if the config provider throws, the
    // environment provider is never asked.
    return provideApiKeyHeaderInterceptor(gatewayConfigProvider.get(), environmentProvider.get());
  }

  public static DgwNetworkModule_ProvideApiKeyHeaderInterceptorFactory create(
      Provider<DigitalGatewayConfigProvider> gatewayConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    // Argument order matches the constructor: gateway config, then environment.
    return new DgwNetworkModule_ProvideApiKeyHeaderInterceptorFactory(gatewayConfigProvider, environmentProvider);
  }

  /**
   * Static form for callers that already hold both values. The two parameter types differ, so
   * swapped arguments fail to compile instead of being mixed up silently. The result passes
   * through Preconditions.
   */
  public static ApiKeyHeaderInterceptor provideApiKeyHeaderInterceptor(
      DigitalGatewayConfigProvider gatewayConfigProvider, EnvironmentProvider environmentProvider) {
    return (ApiKeyHeaderInterceptor) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.provideApiKeyHeaderInterceptor(gatewayConfigProvider, environmentProvider));
  }
}
