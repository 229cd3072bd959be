/*
 * Supplies YtelOffersRepository objects from four dependency providers: the network service, a
 * Gson instance, an application CoroutineScope and an IO CoroutineDispatcher. The constructor and
 * create only store the providers. get resolves one value from each provider and passes them to
 * newInstance, which runs the repository constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class YtelOffersRepository_Factory implements Provider<YtelOffersRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public YtelOffersRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public YtelOffersRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are not called and no repository is built. Every call builds a
    // new repository through newInstance.
    return newInstance(apiProvider.get(), gsonProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static YtelOffersRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new YtelOffersRepository_Factory(apiProvider, gsonProvider, appScopeProvider, ioDispatcherProvider);
  }

  public static YtelOffersRepository newInstance(YtelService api, Gson gson,
      CoroutineScope appScope, CoroutineDispatcher ioDispatcher) {
    return new YtelOffersRepository(api, gson, appScope, ioDispatcher);
  }
}
