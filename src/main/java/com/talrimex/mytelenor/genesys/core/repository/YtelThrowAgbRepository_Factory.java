/*
 * Supplies YtelThrowAgbRepository objects from four providers: the general network service, a Gson
 * instance, an application CoroutineScope and a separate ThrowAgbApi. get resolves them in that
 * order and passes the values to newInstance, which calls the repository constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.api.ThrowAgbApi;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class YtelThrowAgbRepository_Factory implements Provider<YtelThrowAgbRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * ThrowAgbApi is a different network type from YtelService, so the repository is handed two API
   * objects. The extra one comes last in every parameter list in this class.
   */
  private final Provider<ThrowAgbApi> throwAgbApiProvider;

  public YtelThrowAgbRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ThrowAgbApi> throwAgbApiProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.appScopeProvider = appScopeProvider;
    this.throwAgbApiProvider = throwAgbApiProvider;
  }

  @Override
  public YtelThrowAgbRepository get() {
    // Each call yields a new repository. A provider that throws ends the call before the later
    // providers are queried.
    return newInstance(apiProvider.get(), gsonProvider.get(), appScopeProvider.get(), throwAgbApiProvider.get());
  }

  public static YtelThrowAgbRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ThrowAgbApi> throwAgbApiProvider) {
    return new YtelThrowAgbRepository_Factory(apiProvider, gsonProvider, appScopeProvider, throwAgbApiProvider);
  }

  public static YtelThrowAgbRepository newInstance(YtelService api, Gson gson,
      CoroutineScope appScope, ThrowAgbApi throwAgbApi) {
    return new YtelThrowAgbRepository(api, gson, appScope, throwAgbApi);
  }
}
