/*
 * Provides the Gson that GsonModule.provideDefaultGson returns. Nothing is cached, so every get()
 * asks the module again.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonModule_ProvideDefaultGsonFactory implements Provider<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideDefaultGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // This binding shares the type Gson with the API-Gson factory, so the type by itself does not
    // separate the two.
    return provideDefaultGson(module);
  }

  public static GsonModule_ProvideDefaultGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideDefaultGsonFactory(module);
  }

  public static Gson provideDefaultGson(GsonModule instance) {
    // The module result passes through Preconditions.checkNotNullFromProvides before the cast.
    return (Gson) Preconditions.checkNotNullFromProvides(instance.provideDefaultGson());
  }
}
