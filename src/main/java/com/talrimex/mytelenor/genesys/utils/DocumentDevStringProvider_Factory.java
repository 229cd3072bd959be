/*
 * Builds DocumentDevStringProvider objects from four Providers that it stores and does not read
 * until get() is called. Each get() takes the context, dispatcher, map supplier and strict flag
 * from their providers and hands them to newInstance, which constructs a new
 * DocumentDevStringProvider every time. create() is the static entry point and only wires the
 * providers in.
 */
package com.talrimex.mytelenor.genesys.utils;

import android.content.Context;

import dagger.internal.Provider;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentDevStringProvider_Factory implements Provider<DocumentDevStringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Function0<Map<String, String>>> mapSupplierProvider;

  /**
   * This value is unboxed for the primitive strictOnMissing argument in get(), so a null from this
   * provider ends in NullPointerException.
   */
  private final Provider<Boolean> strictOnMissingProvider;

  public DocumentDevStringProvider_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Function0<Map<String, String>>> mapSupplierProvider,
      Provider<Boolean> strictOnMissingProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mapSupplierProvider = mapSupplierProvider;
    this.strictOnMissingProvider = strictOnMissingProvider;
  }

  @Override
  public DocumentDevStringProvider get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), mapSupplierProvider.get(), strictOnMissingProvider.get());
  }

  public static DocumentDevStringProvider_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Function0<Map<String, String>>> mapSupplierProvider,
      Provider<Boolean> strictOnMissingProvider) {
    return new DocumentDevStringProvider_Factory(contextProvider, ioDispatcherProvider, mapSupplierProvider, strictOnMissingProvider);
  }

  /**
   * Builds an instance straight from already-resolved values without touching any Provider. The
   * wildcard on mapSupplier accepts a supplier of any Map subtype.
   */
  public static DocumentDevStringProvider newInstance(Context context,
      CoroutineDispatcher ioDispatcher, Function0<? extends Map<String, String>> mapSupplier,
      boolean strictOnMissing) {
    return new DocumentDevStringProvider(context, ioDispatcher, mapSupplier, strictOnMissing);
  }
}
