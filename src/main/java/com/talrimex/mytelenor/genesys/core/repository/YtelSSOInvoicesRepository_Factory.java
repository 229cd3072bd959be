/*
 * Supplies YtelSSOInvoicesRepository objects by resolving a network service provider and a Gson
 * provider and passing both to the repository constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

public final class YtelSSOInvoicesRepository_Factory implements Provider<YtelSSOInvoicesRepository> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public YtelSSOInvoicesRepository_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YtelSSOInvoicesRepository get() {
    // If either provider throws, the exception passes out of get unchanged. The service provider
    // is queried first, so a failure there means the Gson provider is never called.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static YtelSSOInvoicesRepository_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new YtelSSOInvoicesRepository_Factory(apiProvider, gsonProvider);
  }

  public static YtelSSOInvoicesRepository newInstance(YtelService api, Gson gson) {
    return new YtelSSOInvoicesRepository(api, gson);
  }
}
