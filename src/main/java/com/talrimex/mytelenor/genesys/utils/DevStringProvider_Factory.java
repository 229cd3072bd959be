/*
 * Creates DevStringProvider objects for the dependency graph from four Providers kept as fields.
 * create() only stores the providers, so nothing is resolved until get() runs. Each get() asks
 * every provider for a value and passes the values, in constructor order, to newInstance.
 * newInstance calls the DevStringProvider constructor, so each get() returns a new object.
 */
package com.talrimex.mytelenor.genesys.utils;

import android.content.Context;

import dagger.internal.Provider;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DevStringProvider_Factory implements Provider<DevStringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Function0<Map<String, String>>> mapSupplierProvider;

  /**
   * get() unboxes this Boolean into newInstance's primitive boolean parameter, so a provider that
   * yields null throws NullPointerException there.
   */
  private final Provider<Boolean> strictOnMissingProvider;

  public DevStringProvider_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Function0<Map<String, String>>> mapSupplierProvider,
      Provider<Boolean> strictOnMissingProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mapSupplierProvider = mapSupplierProvider;
    this.strictOnMissingProvider = strictOnMissingProvider;
  }

  @Override
  public DevStringProvider get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), mapSupplierProvider.get(), strictOnMissingProvider.get());
  }

  public static DevStringProvider_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Function0<Map<String, String>>> mapSupplierProvider,
      Provider<Boolean> strictOnMissingProvider) {
    return new DevStringProvider_Factory(contextProvider, ioDispatcherProvider, mapSupplierProvider, strictOnMissingProvider);
  }

  /**
   * The wildcard Function0<? extends Map<String, String>> accepts a supplier of any Map subtype,
   * including the field's exact Function0<Map<String, String>>.
   */
  public static DevStringProvider newInstance(Context context, CoroutineDispatcher ioDispatcher,
      Function0<? extends Map<String, String>> mapSupplier, boolean strictOnMissing) {
    return new DevStringProvider(context, ioDispatcher, mapSupplier, strictOnMissing);
  }
}
