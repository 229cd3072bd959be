/*
 * Supplies YtelXtvRepository instances from a YtelService provider and a Gson provider. get()
 * resolves both and passes them to newInstance(), which calls the constructor, while create() only
 * wraps the providers.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelXtvRepository_Factory implements Provider<YtelXtvRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelXtvRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelXtvRepository get() {
    // Both providers are asked again on every call, so each get() yields a new repository.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelXtvRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelXtvRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelXtvRepository newInstance(YtelService api, Gson gson) {
    return new YtelXtvRepository(api, gson);
  }
}
