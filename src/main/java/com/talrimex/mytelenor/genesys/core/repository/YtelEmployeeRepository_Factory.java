/*
 * Supplies YtelEmployeeRepository built from a YtelService and a Gson instance. get() takes each
 * from its stored provider on every call and passes them through newInstance to the constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YtelEmployeeRepository_Factory implements dagger.internal.Factory<YtelEmployeeRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  // Providers are only stored here, and none is asked for a value until get(). A null provider
  // therefore surfaces as a NullPointerException on that first call, not at construction.
  public YtelEmployeeRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelEmployeeRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelEmployeeRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelEmployeeRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelEmployeeRepository newInstance(YtelService api, Gson gson) {
    return new YtelEmployeeRepository(api, gson);
  }
}
