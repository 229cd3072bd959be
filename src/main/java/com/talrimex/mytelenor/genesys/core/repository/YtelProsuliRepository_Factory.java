/*
 * Supplies YtelProsuliRepository objects from four providers: the network service, a Gson
 * instance, an Android Context and an IO CoroutineDispatcher. get resolves all four in that order
 * and hands them to newInstance, which calls the repository constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YtelProsuliRepository_Factory implements Provider<YtelProsuliRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Context comes through a provider like the other dependencies. Which Context instance the
   * repository receives is therefore decided by whatever supplies this provider, not by the
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public YtelProsuliRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public YtelProsuliRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static YtelProsuliRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new YtelProsuliRepository_Factory(apiProvider, gsonProvider, contextProvider, ioDispatcherProvider);
  }

  public static YtelProsuliRepository newInstance(YtelService api, Gson gson, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new YtelProsuliRepository(api, gson, context, ioDispatcher);
  }
}
