/*
 * Supplies YtelPrizeDrawRepository objects from four providers: Gson, a CoroutineDispatcher, the
 * prize draw API and the general network service. Unlike most of the sibling factories, the
 * network service comes last here. Every parameter list in this class follows the order gson,
 * dispatcher, prizeDrawApi, api.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.api.PrizeDrawApi;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YtelPrizeDrawRepository_Factory implements Provider<YtelPrizeDrawRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PrizeDrawApi> prizeDrawApiProvider;

  private final Provider<YtelService> apiProvider;

  public YtelPrizeDrawRepository_Factory(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PrizeDrawApi> prizeDrawApiProvider, Provider<YtelService> apiProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prizeDrawApiProvider = prizeDrawApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public YtelPrizeDrawRepository get() {
    // The values are passed in the order newInstance declares. PrizeDrawApi and YtelService are
    // different types, so swapping those two would not compile. The order must still match the
    // repository constructor exactly.
    return newInstance(gsonProvider.get(), dispatcherProvider.get(), prizeDrawApiProvider.get(), apiProvider.get());
  }

  public static YtelPrizeDrawRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PrizeDrawApi> prizeDrawApiProvider, Provider<YtelService> apiProvider) {
    return new YtelPrizeDrawRepository_Factory(gsonProvider, dispatcherProvider, prizeDrawApiProvider, apiProvider);
  }

  public static YtelPrizeDrawRepository newInstance(Gson gson, CoroutineDispatcher dispatcher,
      PrizeDrawApi prizeDrawApi, YtelService api) {
    return new YtelPrizeDrawRepository(gson, dispatcher, prizeDrawApi, api);
  }
}
