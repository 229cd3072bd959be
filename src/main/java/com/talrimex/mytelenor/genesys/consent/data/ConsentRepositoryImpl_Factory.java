/*
 * Builds a ConsentRepositoryImpl from an Android Context, a coroutine dispatcher and a kotlinx
 * Json instance, each supplied by a Provider. The providers are stored and called only when get
 * runs, and newInstance does the construction.
 */
package com.talrimex.mytelenor.genesys.consent.data;

import android.content.Context;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class ConsentRepositoryImpl_Factory implements Provider<ConsentRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Json> jsonProvider;

  public ConsentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ConsentRepositoryImpl get() {
    // Calls each of the three providers once per get, in argument order, and builds a new
    // repository every time; if one provider throws, the later ones are not called.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), jsonProvider.get());
  }

  public static ConsentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Json> jsonProvider) {
    return new ConsentRepositoryImpl_Factory(contextProvider, dispatcherProvider, jsonProvider);
  }

  /**
   * Direct construction path for callers that already hold the three objects; the arguments are
   * forwarded positionally.
   */
  public static ConsentRepositoryImpl newInstance(Context context, CoroutineDispatcher dispatcher,
      Json json) {
    return new ConsentRepositoryImpl(context, dispatcher, json);
  }
}
