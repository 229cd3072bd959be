/*
 * Produces CreditCardRepositoryImpl instances for Dagger from two providers, one for the
 * YtelService API and one for Gson. get() resolves both on each call and passes them to
 * newInstance, which invokes the constructor.
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardRepositoryImpl_Factory implements dagger.internal.Factory<CreditCardRepositoryImpl> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public CreditCardRepositoryImpl_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CreditCardRepositoryImpl get() {
    // Arguments are evaluated left to right, so the API provider is queried before Gson. If it
    // throws, the Gson provider is never asked and nothing is built.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static CreditCardRepositoryImpl_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new CreditCardRepositoryImpl_Factory(apiProvider, gsonProvider);
  }

  public static CreditCardRepositoryImpl newInstance(YtelService api, Gson gson) {
    return new CreditCardRepositoryImpl(api, gson);
  }
}
