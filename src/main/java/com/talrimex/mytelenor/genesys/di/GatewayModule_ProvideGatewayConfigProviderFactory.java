/*
 * Wraps GatewayModule.provideGatewayConfigProvider as a provider. The factory stores the module
 * from create or the constructor and delegates to it on every get.
 */
package com.talrimex.mytelenor.genesys.di;

import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GatewayModule_ProvideGatewayConfigProviderFactory implements Provider<DigitalGatewayConfigProvider> {
  private final GatewayModule module;

  public GatewayModule_ProvideGatewayConfigProviderFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public DigitalGatewayConfigProvider get() {
    return provideGatewayConfigProvider(module);
  }

  public static GatewayModule_ProvideGatewayConfigProviderFactory create(GatewayModule module) {
    return new GatewayModule_ProvideGatewayConfigProviderFactory(module);
  }

  public static DigitalGatewayConfigProvider provideGatewayConfigProvider(GatewayModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails early instead
    // of passing null along.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayConfigProvider());
  }
}
