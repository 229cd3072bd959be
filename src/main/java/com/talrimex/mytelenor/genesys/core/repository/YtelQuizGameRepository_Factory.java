/*
 * Supplies YtelQuizGameRepository objects from a network service provider and a Gson provider,
 * resolving both on each get call.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelQuizGameRepository_Factory implements Provider<YtelQuizGameRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelQuizGameRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelQuizGameRepository get() {
    // Both values are fetched again on each call, and a new repository is constructed each time.
    // Whether the service and Gson objects themselves are shared depends on the providers passed
    // in.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelQuizGameRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelQuizGameRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelQuizGameRepository newInstance(YtelService api, Gson gson) {
    return new YtelQuizGameRepository(api, gson);
  }
}
