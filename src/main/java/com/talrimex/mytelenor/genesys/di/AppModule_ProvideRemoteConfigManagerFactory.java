/*
 * Wraps AppModule.provideRemoteConfigManager as a provider. The module given at construction is
 * the only state, and every get delegates to it.
 */
package com.talrimex.mytelenor.genesys.di;

import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRemoteConfigManagerFactory implements Provider<RemoteConfigManager> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static AppModule_ProvideRemoteConfigManagerFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(AppModule instance) {
    // A null from the module becomes an exception here, so callers can treat the result as
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager());
  }
}
