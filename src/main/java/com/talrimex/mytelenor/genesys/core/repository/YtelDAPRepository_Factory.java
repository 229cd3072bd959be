/*
 * Creates YtelDAPRepository objects for Dagger. The factory stores providers for YtelService and
 * Gson, and each get() resolves both and passes them to newInstance, which calls the constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelDAPRepository_Factory implements dagger.internal.Factory<YtelDAPRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelDAPRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelDAPRepository get() {
    // No caching happens here, so two get() calls give two distinct repositories.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelDAPRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelDAPRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelDAPRepository newInstance(YtelService api, Gson gson) {
    return new YtelDAPRepository(api, gson);
  }
}
