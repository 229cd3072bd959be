/*
 * Wraps AppModule.provideConfig as a provider of a string-to-string map. Each get asks the stored
 * module for the map, and a null result makes checkNotNullFromProvides throw instead of injecting
 * null.
 */
package com.talrimex.mytelenor.genesys.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class AppModule_ProvideConfigFactory implements Provider<Map<String, String>> {
  private final AppModule module;

  public AppModule_ProvideConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    return provideConfig(module);
  }

  public static AppModule_ProvideConfigFactory create(AppModule module) {
    return new AppModule_ProvideConfigFactory(module);
  }

  public static Map<String, String> provideConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
