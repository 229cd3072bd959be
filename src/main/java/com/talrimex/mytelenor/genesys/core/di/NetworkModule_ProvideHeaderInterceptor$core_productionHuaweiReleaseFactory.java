/*
 * Builds the HeaderInterceptor through NetworkModule from four inputs: a String-to-String config
 * map, YtelPreferencies, a StoredCookieManager and the EnvironmentConfigStore. The constructor
 * only keeps the module and the four providers. get() resolves each provider once and passes the
 * values straight on, so every call gives the module fresh lookups. The result is whatever
 * interceptor the module returns.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore;
import com.talrimex.mytelenor.genesys.core.network.interceptor.HeaderInterceptor;
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class NetworkModule_ProvideHeaderInterceptor$core_productionHuaweiReleaseFactory implements Provider<HeaderInterceptor> {
  private final NetworkModule module;

  /**
   * The config is a plain Map<String, String> binding. This factory passes on whatever map its
   * provider returns and never reads or changes any entry.
   */
  private final Provider<Map<String, String>> configProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  /**
   * StoredCookieManager comes from the local contract package, so building this network
   * interceptor needs a binding of that local type.
   */
  private final Provider<StoredCookieManager> storedCookieManagerProvider;

  private final Provider<EnvironmentConfigStore> environmentConfigStoreProvider;

  public NetworkModule_ProvideHeaderInterceptor$core_productionHuaweiReleaseFactory(
      NetworkModule module, Provider<Map<String, String>> configProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.storedCookieManagerProvider = storedCookieManagerProvider;
    this.environmentConfigStoreProvider = environmentConfigStoreProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Arguments are evaluated left to right, so the config is fetched first and the environment
    // store last. An exception from an earlier provider means the later ones are never called.
    return provideHeaderInterceptor$core_productionHuaweiRelease(module, configProvider.get(), ytelPreferenciesProvider.get(), storedCookieManagerProvider.get(), environmentConfigStoreProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptor$core_productionHuaweiReleaseFactory create(
      NetworkModule module, Provider<Map<String, String>> configProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider) {
    return new NetworkModule_ProvideHeaderInterceptor$core_productionHuaweiReleaseFactory(module, configProvider, ytelPreferenciesProvider, storedCookieManagerProvider, environmentConfigStoreProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor$core_productionHuaweiRelease(
      NetworkModule instance, Map<String, String> config, YtelPreferencies ytelPreferencies,
      StoredCookieManager storedCookieManager, EnvironmentConfigStore environmentConfigStore) {
    // The result passes through Preconditions.checkNotNullFromProvides and is cast back to HeaderInterceptor.
    return (HeaderInterceptor) Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor$core_productionHuaweiRelease(config, ytelPreferencies, storedCookieManager, environmentConfigStore));
  }
}
