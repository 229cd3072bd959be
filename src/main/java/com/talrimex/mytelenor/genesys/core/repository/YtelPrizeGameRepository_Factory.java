/*
 * Supplies YtelPrizeGameRepository objects from three providers: the network service, a Gson
 * instance and an application CoroutineScope. The factory holds only providers, so it carries no
 * repository state from one call to the next.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class YtelPrizeGameRepository_Factory implements Provider<YtelPrizeGameRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public YtelPrizeGameRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public YtelPrizeGameRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get(), appScopeProvider.get());
  }

  public static YtelPrizeGameRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider) {
    return new YtelPrizeGameRepository_Factory(apiProvider, gsonProvider, appScopeProvider);
  }

  /**
   * A caller that already holds the three values can build the repository here directly, without
   * the providers. get is this same method applied to freshly resolved provider values.
   */
  public static YtelPrizeGameRepository newInstance(YtelService api, Gson gson,
      CoroutineScope appScope) {
    return new YtelPrizeGameRepository(api, gson, appScope);
  }
}
