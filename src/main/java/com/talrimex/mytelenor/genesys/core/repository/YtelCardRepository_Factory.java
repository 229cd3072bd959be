/*
 * Supplies YtelCardRepository to Dagger, built from a YtelService and a Gson. get() pulls both
 * from the two stored providers on every call and hands them to newInstance.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelCardRepository_Factory implements dagger.internal.Factory<YtelCardRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelCardRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelCardRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  // Wraps the two providers without resolving them, so nothing is requested from them until get()
  // runs.
  public static YtelCardRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelCardRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelCardRepository newInstance(YtelService api, Gson gson) {
    return new YtelCardRepository(api, gson);
  }
}
