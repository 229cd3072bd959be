/*
 * Builds YtelContactRepository from the YtelService API, Gson, the AppDatabase and an
 * EntityContactLocalMapper. The four providers are captured when the factory is made and are only
 * resolved inside get(). get() forwards the results, in the same order, to newInstance and on to
 * the constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.local.mapper.contact.EntityContactLocalMapper;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelContactRepository_Factory implements dagger.internal.Factory<YtelContactRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<EntityContactLocalMapper> entityContactLocalMapperProvider;

  public YtelContactRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<EntityContactLocalMapper> entityContactLocalMapperProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.entityContactLocalMapperProvider = entityContactLocalMapperProvider;
  }

  @Override
  public YtelContactRepository get() {
    // Each call yields a new repository. The database and mapper are whatever their providers
    // return at that moment, so a provider that returns one shared instance makes it shared across
    // repositories.
    return newInstance(apiProvider.get(), gsonProvider.get(), appDbProvider.get(), entityContactLocalMapperProvider.get());
  }

  public static YtelContactRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> appDbProvider,
      Provider<EntityContactLocalMapper> entityContactLocalMapperProvider) {
    return new YtelContactRepository_Factory(apiProvider, gsonProvider, appDbProvider, entityContactLocalMapperProvider);
  }

  public static YtelContactRepository newInstance(YtelService api, Gson gson, AppDatabase appDb,
      EntityContactLocalMapper entityContactLocalMapper) {
    return new YtelContactRepository(api, gson, appDb, entityContactLocalMapper);
  }
}
