/*
 * Supplies YtelServicesRepository objects from a network service provider and a Gson provider,
 * resolved only when get is called.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelServicesRepository_Factory implements Provider<YtelServicesRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelServicesRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelServicesRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelServicesRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelServicesRepository_Factory(apiProvider, gsonProvider);
  }

  /**
   * This method takes values that are already resolved, so it does no provider lookup. get
   * delegates here after resolving both providers, which keeps construction in one place.
   */
  public static YtelServicesRepository newInstance(YtelService api, Gson gson) {
    return new YtelServicesRepository(api, gson);
  }
}
