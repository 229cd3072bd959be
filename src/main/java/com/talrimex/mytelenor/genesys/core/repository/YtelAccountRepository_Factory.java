/*
 * Assembles YtelAccountRepository from nine dependencies: the YtelService API, Gson, an
 * application CoroutineScope, the AppDatabase, a StoredCookieManager, YtelPreferencies, two
 * CoroutineDispatcher values and an EntityAccountLocalMapper. The constructor keeps one provider
 * per dependency. get() resolves all nine on each call and passes them by position to newInstance,
 * which forwards them unchanged to the repository constructor. create() is the static way to build
 * the factory from the same nine providers.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager;
import com.talrimex.mytelenor.genesys.local.mapper.account.EntityAccountLocalMapper;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelAccountRepository_Factory implements dagger.internal.Factory<YtelAccountRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<StoredCookieManager> storedCookieManagerProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  // ioDispatcherProvider and mainDispatcherProvider share the type Provider<CoroutineDispatcher>,
  // so the compiler cannot catch them being swapped. They are told apart only by their position in
  // the constructor and create() parameter lists.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<EntityAccountLocalMapper> entityAccountLocalMapperProvider;

  public YtelAccountRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<AppDatabase> appDbProvider, Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<EntityAccountLocalMapper> entityAccountLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appScopeProvider = appScopeProvider;
    this.appDbProvider = appDbProvider;
    this.storedCookieManagerProvider = storedCookieManagerProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.entityAccountLocalMapperProvider = entityAccountLocalMapperProvider;
  }

  @Override
  public YtelAccountRepository get() {
    // Providers are queried left to right, from the API to the mapper. Every call produces a new
    // repository, and a provider that throws stops the chain before the constructor runs.
    return newInstance(apiProvider.get(), gsonProvider.get(), appScopeProvider.get(), appDbProvider.get(), storedCookieManagerProvider.get(), ytelPreferenciesProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), entityAccountLocalMapperProvider.get());
  }

  public static YtelAccountRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<AppDatabase> appDbProvider, Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<EntityAccountLocalMapper> entityAccountLocalMapperProvider) {
    return new YtelAccountRepository_Factory(apiProvider, gsonProvider, appScopeProvider, appDbProvider, storedCookieManagerProvider, ytelPreferenciesProvider, ioDispatcherProvider, mainDispatcherProvider, entityAccountLocalMapperProvider);
  }

  // The two dispatcher parameters must stay in io-then-main order here and in the constructor call
  // below. Both are CoroutineDispatcher, so a swap would still compile.
  public static YtelAccountRepository newInstance(YtelService api, Gson gson,
      CoroutineScope appScope, AppDatabase appDb, StoredCookieManager storedCookieManager,
      YtelPreferencies ytelPreferencies, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, EntityAccountLocalMapper entityAccountLocalMapper) {
    return new YtelAccountRepository(api, gson, appScope, appDb, storedCookieManager, ytelPreferencies, ioDispatcher, mainDispatcher, entityAccountLocalMapper);
  }
}
