/*
 * Builds YtelUtilRepository objects for Dagger from eleven providers, one per constructor
 * argument, and calls none of them until an instance is requested. create() wraps the providers in
 * a new factory. get() pulls one value from each provider and hands them to newInstance().
 * newInstance() calls the repository constructor directly, so it can also be used without a
 * provider graph. The stored providers are the only state kept between calls.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.api.TextbookApi;
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper;
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper;
import com.talrimex.mytelenor.genesys.local.mapper.utility.EntityUtilityLocalMapper;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class YtelUtilRepository_Factory implements Provider {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
   * apart; swapping the io and main providers here or in a caller would still compile but give the
   * repository the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<TextbookApi> textbookApiProvider;

  private final Provider<EntityUtilityLocalMapper> entityUtilityLocalMapperProvider;

  private final Provider<EntityBalanceLocalMapper> entityBalanceLocalMapperProvider;

  private final Provider<EntityUserLocalMapper> entityUserLocalMapperProvider;

  public YtelUtilRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<TextbookApi> textbookApiProvider,
      Provider<EntityUtilityLocalMapper> entityUtilityLocalMapperProvider,
      Provider<EntityBalanceLocalMapper> entityBalanceLocalMapperProvider,
      Provider<EntityUserLocalMapper> entityUserLocalMapperProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // does no work. A null provider is kept as it is and only throws a NullPointerException once
    // get() calls it.
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.textbookApiProvider = textbookApiProvider;
    this.entityUtilityLocalMapperProvider = entityUtilityLocalMapperProvider;
    this.entityBalanceLocalMapperProvider = entityBalanceLocalMapperProvider;
    this.entityUserLocalMapperProvider = entityUserLocalMapperProvider;
  }

  @Override
  public YtelUtilRepository get() {
    // Each call resolves every provider again, left to right in argument order, and builds a new
    // repository with new. Whether the eleven dependencies are themselves new or shared depends on
    // how each provider is scoped.
    return newInstance(apiProvider.get(), gsonProvider.get(), appDbProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), ytelPreferenciesProvider.get(), textbookApiProvider.get(), entityUtilityLocalMapperProvider.get(), entityBalanceLocalMapperProvider.get(), entityUserLocalMapperProvider.get());
  }

  public static YtelUtilRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<TextbookApi> textbookApiProvider,
      Provider<EntityUtilityLocalMapper> entityUtilityLocalMapperProvider,
      Provider<EntityBalanceLocalMapper> entityBalanceLocalMapperProvider,
      Provider<EntityUserLocalMapper> entityUserLocalMapperProvider) {
    // Works the same as the constructor; the providers must be passed in the same fixed order,
    // since they are matched by position and not by type.
    return new YtelUtilRepository_Factory(apiProvider, gsonProvider, appDbProvider, appScopeProvider, ioDispatcherProvider, mainDispatcherProvider, ytelPreferenciesProvider, textbookApiProvider, entityUtilityLocalMapperProvider, entityBalanceLocalMapperProvider, entityUserLocalMapperProvider);
  }

  public static YtelUtilRepository newInstance(YtelService api, Gson gson, AppDatabase appDb,
      CoroutineScope appScope, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, YtelPreferencies ytelPreferencies,
      TextbookApi textbookApi, EntityUtilityLocalMapper entityUtilityLocalMapper,
      EntityBalanceLocalMapper entityBalanceLocalMapper,
      EntityUserLocalMapper entityUserLocalMapper) {
    // Arguments reach the YtelUtilRepository constructor in the order they arrive here, so this
    // call must mirror that constructor's parameter order exactly.
    return new YtelUtilRepository(api, gson, appDb, appScope, ioDispatcher, mainDispatcher, ytelPreferencies, textbookApi, entityUtilityLocalMapper, entityBalanceLocalMapper, entityUserLocalMapper);
  }
}
