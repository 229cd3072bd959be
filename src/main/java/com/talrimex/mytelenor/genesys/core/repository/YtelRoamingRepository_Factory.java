/*
 * Supplies YtelRoamingRepository objects from a network service provider and a Gson provider.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelRoamingRepository_Factory implements Provider<YtelRoamingRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelRoamingRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelRoamingRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  /**
   * create is a static shorthand for the constructor. It takes the same two providers in the same
   * order and returns a factory that has resolved nothing yet; resolution waits until get.
   */
  public static YtelRoamingRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelRoamingRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelRoamingRepository newInstance(YtelService api, Gson gson) {
    return new YtelRoamingRepository(api, gson);
  }
}
