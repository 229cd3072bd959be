/*
 * Creates PaymentRepositoryImpl for Dagger by pairing a YtelService with a Gson instance. The two
 * providers are stored at construction and resolved anew on every get().
 */
package com.talrimex.mytelenor.genesys.core.repository;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.network.YtelService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRepositoryImpl_Factory implements dagger.internal.Factory<PaymentRepositoryImpl> {
  private final Provider<YtelService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentRepositoryImpl_Factory(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<YtelService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new PaymentRepositoryImpl_Factory(apiProvider, gsonProvider);
  }

  // Static entry point that skips the providers entirely. Callers that already hold a service and
  // a Gson can construct the repository directly, in the same argument order.
  public static PaymentRepositoryImpl newInstance(YtelService api, Gson gson) {
    return new PaymentRepositoryImpl(api, gson);
  }
}
