/*
 * Supplies GatewayHeaderInterceptor objects to Dagger. On each get() it pulls a
 * GatewayHeadersProvider from the stored provider and passes it to newInstance, which runs the
 * constructor.
 */
package com.talrimex.mytelenor.genesys.core.network.interceptor;

import com.talrimex.mytelenor.genesys.core.network.provider.GatewayHeadersProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatewayHeaderInterceptor_Factory implements dagger.internal.Factory<GatewayHeaderInterceptor> {
  private final Provider<GatewayHeadersProvider> gatewayHeadersProvider;

  public GatewayHeaderInterceptor_Factory(Provider<GatewayHeadersProvider> gatewayHeadersProvider) {
    this.gatewayHeadersProvider = gatewayHeadersProvider;
  }

  @Override
  public GatewayHeaderInterceptor get() {
    // A fresh interceptor is built on every call. This factory keeps no instance, so any sharing
    // has to come from the code that wraps the factory.
    return newInstance(gatewayHeadersProvider.get());
  }

  public static GatewayHeaderInterceptor_Factory create(
      Provider<GatewayHeadersProvider> gatewayHeadersProvider) {
    return new GatewayHeaderInterceptor_Factory(gatewayHeadersProvider);
  }

  public static GatewayHeaderInterceptor newInstance(GatewayHeadersProvider gatewayHeadersProvider) {
    return new GatewayHeaderInterceptor(gatewayHeadersProvider);
  }
}
