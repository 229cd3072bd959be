/*
 * Supplies YtelParkingRepository objects built from the network service and a Gson instance, each
 * taken from its own provider when get is called.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelParkingRepository_Factory implements Provider<YtelParkingRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelParkingRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    // The providers are stored without a null check, so a null provider only shows up later, as a
    // NullPointerException inside get.
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelParkingRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelParkingRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelParkingRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelParkingRepository newInstance(YtelService api, Gson gson) {
    return new YtelParkingRepository(api, gson);
  }
}
