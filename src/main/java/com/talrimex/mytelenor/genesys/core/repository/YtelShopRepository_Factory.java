/*
 * Supplies YtelShopRepository objects built from the network service and a Gson instance, each
 * drawn from a stored provider on every get call.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelShopRepository_Factory implements Provider<YtelShopRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The constructor does nothing beyond storing the two providers. Building the factory never
   * touches the network service or Gson; both are first requested in get.
   */
  public YtelShopRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelShopRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelShopRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelShopRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelShopRepository newInstance(YtelService api, Gson gson) {
    return new YtelShopRepository(api, gson);
  }
}
