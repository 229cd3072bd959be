/*
 * Supplies YtelSSOLoginRepository objects from eleven providers: the network service, Gson, the
 * app database, an application CoroutineScope, an environment config store, app preferences, a
 * stored cookie manager, three CoroutineDispatchers and an account entity mapper. The constructor
 * and create only store the providers. get resolves all eleven in declaration order and passes
 * them to newInstance. The three dispatchers share one type, so the compiler cannot check their
 * order. Position alone tells default, IO and main apart in the constructor, create, get and
 * newInstance.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager;
import com.talrimex.mytelenor.genesys.local.mapper.account.EntityAccountLocalMapper;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class YtelSSOLoginRepository_Factory implements Provider<YtelSSOLoginRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<EnvironmentConfigStore> environmentConfigStoreProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<StoredCookieManager> storedCookieManagerProvider;

  /**
   * This field and the next two share the type Provider<CoroutineDispatcher>. Only the field name
   * ties each one to its role, so an assignment that mixed them up would still compile.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<EntityAccountLocalMapper> entityAccountLocalMapperProvider;

  /**
   * The parameters must arrive in exactly this order. For example, a caller that passes the IO
   * provider in the default slot gets a repository whose defaultDispatcher argument is the IO
   * dispatcher, and nothing reports an error at build time.
   */
  public YtelSSOLoginRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<EntityAccountLocalMapper> entityAccountLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.appScopeProvider = appScopeProvider;
    this.environmentConfigStoreProvider = environmentConfigStoreProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.storedCookieManagerProvider = storedCookieManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.entityAccountLocalMapperProvider = entityAccountLocalMapperProvider;
  }

  @Override
  public YtelSSOLoginRepository get() {
    // Each call resolves all eleven providers in parameter order before the repository is built. A
    // provider that throws stops construction, and the providers after it are not queried. For
    // example, if appDbProvider fails, appScopeProvider and the seven providers after it are never
    // called.
    return newInstance(apiProvider.get(), gsonProvider.get(), appDbProvider.get(), appScopeProvider.get(), environmentConfigStoreProvider.get(), ytelPreferenciesProvider.get(), storedCookieManagerProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), entityAccountLocalMapperProvider.get());
  }

  public static YtelSSOLoginRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<EntityAccountLocalMapper> entityAccountLocalMapperProvider) {
    return new YtelSSOLoginRepository_Factory(apiProvider, gsonProvider, appDbProvider, appScopeProvider, environmentConfigStoreProvider, ytelPreferenciesProvider, storedCookieManagerProvider, defaultDispatcherProvider, ioDispatcherProvider, mainDispatcherProvider, entityAccountLocalMapperProvider);
  }

  /**
   * newInstance builds the repository from ready values without any provider, for callers that
   * already hold the eleven dependencies. Its dispatcher parameters follow the same default, IO,
   * main order.
   */
  public static YtelSSOLoginRepository newInstance(YtelService api, Gson gson, AppDatabase appDb,
      CoroutineScope appScope, EnvironmentConfigStore environmentConfigStore,
      YtelPreferencies ytelPreferencies, StoredCookieManager storedCookieManager,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, EntityAccountLocalMapper entityAccountLocalMapper) {
    return new YtelSSOLoginRepository(api, gson, appDb, appScope, environmentConfigStore, ytelPreferencies, storedCookieManager, defaultDispatcher, ioDispatcher, mainDispatcher, entityAccountLocalMapper);
  }
}
