/*
 * Wires YtelBalancesRepository from five dependencies: the YtelService API, Gson, the AppDatabase,
 * one CoroutineDispatcher for I/O and an EntityBalanceLocalMapper. Each get() call pulls every
 * dependency from its provider and passes them through newInstance to the constructor. Each call
 * therefore returns a separate repository object.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelBalancesRepository_Factory implements dagger.internal.Factory<YtelBalancesRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDbProvider;

  // Only one dispatcher is injected here, an I/O one. This factory takes no main dispatcher and no
  // application scope.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EntityBalanceLocalMapper> entityBalanceLocalMapperProvider;

  public YtelBalancesRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EntityBalanceLocalMapper> entityBalanceLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.entityBalanceLocalMapperProvider = entityBalanceLocalMapperProvider;
  }

  @Override
  public YtelBalancesRepository get() {
    // Left-to-right evaluation means the database is requested before the dispatcher and the
    // mapper. An exception from any provider aborts construction, and the later providers are not
    // called.
    return newInstance(apiProvider.get(), gsonProvider.get(), appDbProvider.get(), ioDispatcherProvider.get(), entityBalanceLocalMapperProvider.get());
  }

  public static YtelBalancesRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EntityBalanceLocalMapper> entityBalanceLocalMapperProvider) {
    return new YtelBalancesRepository_Factory(apiProvider, gsonProvider, appDbProvider, ioDispatcherProvider, entityBalanceLocalMapperProvider);
  }

  public static YtelBalancesRepository newInstance(YtelService api, Gson gson, AppDatabase appDb,
      CoroutineDispatcher ioDispatcher, EntityBalanceLocalMapper entityBalanceLocalMapper) {
    return new YtelBalancesRepository(api, gson, appDb, ioDispatcher, entityBalanceLocalMapper);
  }
}
