/*
 * Supplies a DynamicBaseUrlInterceptor built by DgwNetworkModule.INSTANCE from a
 * DigitalGatewayConfigProvider and an EnvironmentProvider. These are the same two inputs, in the
 * same order, that the API key interceptor factory takes. get() resolves gateway config, then
 * environment. It passes both to the static provideDynamicBaseUrlInterceptor, where Preconditions
 * turns a null module result into an error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider;
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider;
import com.talrimex.mytelenor.genesys.remote.dgw.interceptor.DynamicBaseUrlInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwNetworkModule_ProvideDynamicBaseUrlInterceptorFactory implements Provider<DynamicBaseUrlInterceptor> {
  /**
   * Both fields are providers, so their values are fetched on each get() rather than once at
   * construction.
   */
  private final Provider<DigitalGatewayConfigProvider> gatewayConfigProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public DgwNetworkModule_ProvideDynamicBaseUrlInterceptorFactory(
      Provider<DigitalGatewayConfigProvider> gatewayConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.gatewayConfigProvider = gatewayConfigProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DynamicBaseUrlInterceptor get() {
    // Nothing from this call is kept; a second get() repeats both lookups and the module call.
    return provideDynamicBaseUrlInterceptor(gatewayConfigProvider.get(), environmentProvider.get());
  }

  public static DgwNetworkModule_ProvideDynamicBaseUrlInterceptorFactory create(
      Provider<DigitalGatewayConfigProvider> gatewayConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    // The create() arguments are passed to the constructor in the same order.
    return new DgwNetworkModule_ProvideDynamicBaseUrlInterceptorFactory(gatewayConfigProvider, environmentProvider);
  }

  /**
   * Static form for callers that already hold both values. Parameter types differ, so a wrong
   * order cannot compile. The result passes through Preconditions.
   */
  public static DynamicBaseUrlInterceptor provideDynamicBaseUrlInterceptor(
      DigitalGatewayConfigProvider gatewayConfigProvider, EnvironmentProvider environmentProvider) {
    return (DynamicBaseUrlInterceptor) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.provideDynamicBaseUrlInterceptor(gatewayConfigProvider, environmentProvider));
  }
}
