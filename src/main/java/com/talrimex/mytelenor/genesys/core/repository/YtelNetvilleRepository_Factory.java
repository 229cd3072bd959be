/*
 * Produces YtelNetvilleRepository from the YtelService API, Gson, a NetvilleApi, an application
 * CoroutineScope and an I/O CoroutineDispatcher. The factory keeps a provider per dependency.
 * get() resolves them in that order and forwards them through newInstance to the constructor,
 * creating a new repository on every call. create() offers a static way to build the factory from
 * the same five providers.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.api.NetvilleApi;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelNetvilleRepository_Factory implements dagger.internal.Factory<YtelNetvilleRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetvilleApi> netvilleApiProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public YtelNetvilleRepository_Factory(
      Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<NetvilleApi> netvilleApiProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.netvilleApiProvider = netvilleApiProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public YtelNetvilleRepository get() {
    // Here the API and Gson come first and the scope and dispatcher last, a different arrangement
    // from the coupons factory. Argument lists must not be copied between the two.
    return newInstance(
        apiProvider.get(),
        gsonProvider.get(),
        netvilleApiProvider.get(),
        appScopeProvider.get(),
        ioDispatcherProvider.get());
  }

  public static YtelNetvilleRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<NetvilleApi> netvilleApiProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new YtelNetvilleRepository_Factory(
        apiProvider, gsonProvider, netvilleApiProvider, appScopeProvider, ioDispatcherProvider);
  }

  // Callers with the five values already in hand use this directly. The order must stay api, gson,
  // netvilleApi, appScope, ioDispatcher to match the constructor call.
  public static YtelNetvilleRepository newInstance(YtelService api, Gson gson,
      NetvilleApi netvilleApi, CoroutineScope appScope, CoroutineDispatcher ioDispatcher) {
    return new YtelNetvilleRepository(api, gson, netvilleApi, appScope, ioDispatcher);
  }
}
