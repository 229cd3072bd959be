/*
 * Builds YtelInsuranceRepository from the YtelService API, Gson and a CoroutineDispatcher injected
 * as the main dispatcher. get() resolves all three providers and feeds them to newInstance, which
 * constructs a new repository per call.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelInsuranceRepository_Factory implements dagger.internal.Factory<YtelInsuranceRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  // The only dispatcher this factory takes is the main one, not an I/O dispatcher. The balances,
  // coupons and netville factories take an I/O dispatcher instead.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public YtelInsuranceRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public YtelInsuranceRepository get() {
    // The main dispatcher is fetched last, after the API and Gson. A failure in either earlier
    // provider means it is never requested.
    return newInstance(apiProvider.get(), gsonProvider.get(), mainDispatcherProvider.get());
  }

  public static YtelInsuranceRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new YtelInsuranceRepository_Factory(apiProvider, gsonProvider, mainDispatcherProvider);
  }

  public static YtelInsuranceRepository newInstance(YtelService api, Gson gson,
      CoroutineDispatcher mainDispatcher) {
    return new YtelInsuranceRepository(api, gson, mainDispatcher);
  }
}
