/*
 * Produces YtelCouponsRepository from an application CoroutineScope, a CouponsApi, an I/O
 * CoroutineDispatcher, the YtelService API and Gson. Unlike the other repository factories here,
 * the scope comes first and the YtelService fourth. That order runs through the fields,
 * constructor, get(), create() and newInstance alike.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.api.CouponsApi;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelCouponsRepository_Factory implements dagger.internal.Factory<YtelCouponsRepository> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CouponsApi> couponsApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelCouponsRepository_Factory(
      Provider<CoroutineScope> appScopeProvider,
      Provider<CouponsApi> couponsApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.appScopeProvider = appScopeProvider;
    this.couponsApiProvider = couponsApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelCouponsRepository get() {
    // Providers are resolved in the listed order, scope first and Gson last. The results go by
    // position to newInstance, so any reordering here must match its parameter list.
    return newInstance(
        appScopeProvider.get(),
        couponsApiProvider.get(),
        ioDispatcherProvider.get(),
        apiProvider.get(),
        gsonProvider.get());
  }

  public static YtelCouponsRepository_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<CouponsApi> couponsApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelCouponsRepository_Factory(
        appScopeProvider,
        couponsApiProvider,
        ioDispatcherProvider,
        apiProvider,
        gsonProvider);
  }

  // Static route for callers that already hold all five values. They are passed on in the same
  // order the parameters are declared.
  public static YtelCouponsRepository newInstance(CoroutineScope appScope, CouponsApi couponsApi,
      CoroutineDispatcher ioDispatcher, YtelService api, Gson gson) {
    return new YtelCouponsRepository(appScope, couponsApi, ioDispatcher, api, gson);
  }
}
