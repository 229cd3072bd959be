/*
 * Supplies YtelUserRepository objects from four providers: the network service, a Gson instance,
 * the app database and a user entity mapper. The constructor and create store the providers. get
 * resolves them in that order and passes the results to newInstance, which runs the repository
 * constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper;

import dagger.internal.Provider;

public final class YtelUserRepository_Factory implements Provider<YtelUserRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDbProvider;

  /**
   * The mapper and the database reach the repository only through get. Any exception from the
   * database or mapper provider therefore shows up when a repository is requested, not when this
   * factory is built.
   */
  private final Provider<EntityUserLocalMapper> entityUserLocalMapperProvider;

  public YtelUserRepository_Factory(Provider<YtelService> apiProvider, Provider<Gson> gsonProvider,
      Provider<AppDatabase> appDbProvider,
      Provider<EntityUserLocalMapper> entityUserLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.entityUserLocalMapperProvider = entityUserLocalMapperProvider;
  }

  @Override
  public YtelUserRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get(), appDbProvider.get(), entityUserLocalMapperProvider.get());
  }

  public static YtelUserRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<EntityUserLocalMapper> entityUserLocalMapperProvider) {
    return new YtelUserRepository_Factory(apiProvider, gsonProvider, appDbProvider, entityUserLocalMapperProvider);
  }

  public static YtelUserRepository newInstance(YtelService api, Gson gson, AppDatabase appDb,
      EntityUserLocalMapper entityUserLocalMapper) {
    return new YtelUserRepository(api, gson, appDb, entityUserLocalMapper);
  }
}
