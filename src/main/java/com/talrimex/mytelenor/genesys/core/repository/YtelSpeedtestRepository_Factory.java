/*
 * Supplies YtelSpeedtestRepository objects from three providers: the network service, a Gson
 * instance and an application CoroutineScope. They are resolved in that order on each get.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class YtelSpeedtestRepository_Factory implements Provider<YtelSpeedtestRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The scope is held as a provider like the others. The repository receives whatever
   * CoroutineScope that provider returns when get runs, not one fixed when the factory was built.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public YtelSpeedtestRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public YtelSpeedtestRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get(), appScopeProvider.get());
  }

  public static YtelSpeedtestRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider) {
    return new YtelSpeedtestRepository_Factory(apiProvider, gsonProvider, appScopeProvider);
  }

  public static YtelSpeedtestRepository newInstance(YtelService api, Gson gson,
      CoroutineScope appScope) {
    return new YtelSpeedtestRepository(api, gson, appScope);
  }
}
