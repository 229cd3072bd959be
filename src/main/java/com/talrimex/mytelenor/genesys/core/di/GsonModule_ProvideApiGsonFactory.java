/*
 * Provides the Gson that GsonModule.provideApiGson returns, calling the stored module again on
 * each get().
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonModule_ProvideApiGsonFactory implements Provider<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideApiGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // The return type is plain Gson, the same as in the default-Gson factory. The type alone does
    // not tell a consumer which of the two it receives.
    return provideApiGson(module);
  }

  public static GsonModule_ProvideApiGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideApiGsonFactory(module);
  }

  public static Gson provideApiGson(GsonModule instance) {
    // The module result goes through Preconditions.checkNotNullFromProvides and is cast back to Gson.
    return (Gson) Preconditions.checkNotNullFromProvides(instance.provideApiGson());
  }
}
