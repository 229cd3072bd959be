/*
 * Assembles YtelLoginRepository from the YtelService API, Gson, the AppDatabase, YtelPreferencies,
 * an AccountManagerV2 and a StoredCookieManager. The constructor stores one provider for each, and
 * get() asks every provider for a value on each call. It passes the six results to newInstance,
 * which hands them to the repository constructor in the same order. create() builds the factory
 * from the same six providers.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelLoginRepository_Factory implements dagger.internal.Factory<YtelLoginRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<StoredCookieManager> storedCookieManagerProvider;

  public YtelLoginRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<StoredCookieManager> storedCookieManagerProvider) {
    // These assignments only capture providers and resolve nothing. Building the factory never
    // touches the dependencies themselves; that waits for get().
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.storedCookieManagerProvider = storedCookieManagerProvider;
  }

  @Override
  public YtelLoginRepository get() {
    // Evaluation is left to right, so the cookie manager is the last dependency fetched. If an
    // earlier provider throws, the cookie manager is never requested and no repository is made.
    return newInstance(apiProvider.get(), gsonProvider.get(), appDbProvider.get(), ytelPreferenciesProvider.get(), accountManagerV2Provider.get(), storedCookieManagerProvider.get());
  }

  public static YtelLoginRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<StoredCookieManager> storedCookieManagerProvider) {
    return new YtelLoginRepository_Factory(apiProvider, gsonProvider, appDbProvider, ytelPreferenciesProvider, accountManagerV2Provider, storedCookieManagerProvider);
  }

  // Static path for callers holding all six values. The order api, gson, appDb, ytelPreferencies,
  // accountManagerV2, storedCookieManager must match the constructor call below.
  public static YtelLoginRepository newInstance(YtelService api, Gson gson, AppDatabase appDb,
      YtelPreferencies ytelPreferencies, AccountManagerV2 accountManagerV2,
      StoredCookieManager storedCookieManager) {
    return new YtelLoginRepository(api, gson, appDb, ytelPreferencies, accountManagerV2, storedCookieManager);
  }
}
