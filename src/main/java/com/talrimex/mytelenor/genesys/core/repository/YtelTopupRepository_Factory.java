/*
 * Supplies YtelTopupRepository objects from a network service provider and a Gson provider.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelTopupRepository_Factory implements Provider<YtelTopupRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelTopupRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelTopupRepository get() {
    // The two values are requested in argument order and passed straight to newInstance. The
    // factory keeps no reference to them or to the repository it returns, so each call starts
    // again from the providers.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelTopupRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelTopupRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelTopupRepository newInstance(YtelService api, Gson gson) {
    return new YtelTopupRepository(api, gson);
  }
}
