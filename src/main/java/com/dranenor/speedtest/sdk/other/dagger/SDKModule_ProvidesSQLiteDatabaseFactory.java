/*
 * Produces an SDKSQLiteDatabase from SDKModule, given a Context resolved from a raw provider. The
 * static method forwards the Context and rejects a null result with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesSQLiteDatabaseFactory implements Provider<SDKSQLiteDatabase> {
  private final SDKModule module;

  private final Provider contextProvider;

  public SDKModule_ProvidesSQLiteDatabaseFactory(SDKModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SDKSQLiteDatabase get() {
    // No database is kept here. Each get() resolves the Context again and asks the module for a
    // database, so whether callers share one instance depends on what the module returns.
    return providesSQLiteDatabase(module, (Context) contextProvider.get());
  }

  public static SDKModule_ProvidesSQLiteDatabaseFactory create(SDKModule module,
      Provider contextProvider) {
    return new SDKModule_ProvidesSQLiteDatabaseFactory(module, contextProvider);
  }

  public static SDKSQLiteDatabase providesSQLiteDatabase(SDKModule instance, Context context) {
    return (SDKSQLiteDatabase) Preconditions.checkNotNullFromProvides(instance.providesSQLiteDatabase(context));
  }
}
