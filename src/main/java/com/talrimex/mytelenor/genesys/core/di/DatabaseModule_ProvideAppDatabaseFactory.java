/*
 * Supplies the AppDatabase by passing a Context to DatabaseModule.provideAppDatabase. A null
 * result is rejected with a NullPointerException before anything is returned.
 */
package com.talrimex.mytelenor.genesys.core.di;

import android.content.Context;

import com.talrimex.mytelenor.genesys.core.database.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Provider<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // The module is reached through its static INSTANCE rather than through a stored field, which
    // is why this factory keeps only the Context provider.
    return (AppDatabase) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
