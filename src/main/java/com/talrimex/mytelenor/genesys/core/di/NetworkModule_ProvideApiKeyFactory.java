/*
 * Provides a String from NetworkModule.provideApiKey, passing it the EnvironmentConfigStore taken
 * from its provider. The store is fetched on every get(), so each call gives the module whatever
 * instance that provider returns at that moment.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideApiKeyFactory implements Provider<String> {
  private final NetworkModule module;

  /**
   * The store is the only input besides the module, so the key depends on nothing else that this
   * factory supplies.
   */
  private final Provider<EnvironmentConfigStore> environmentConfigStoreProvider;

  public NetworkModule_ProvideApiKeyFactory(NetworkModule module,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider) {
    this.module = module;
    this.environmentConfigStoreProvider = environmentConfigStoreProvider;
  }

  @Override
  public String get() {
    return provideApiKey(module, environmentConfigStoreProvider.get());
  }

  public static NetworkModule_ProvideApiKeyFactory create(NetworkModule module,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider) {
    return new NetworkModule_ProvideApiKeyFactory(module, environmentConfigStoreProvider);
  }

  public static String provideApiKey(NetworkModule instance,
      EnvironmentConfigStore environmentConfigStore) {
    // The module value passes through Preconditions.checkNotNullFromProvides and is cast to String.
    return (String) Preconditions.checkNotNullFromProvides(instance.provideApiKey(environmentConfigStore));
  }
}
