/*
 * Supplies the base URL String for injection: get() resolves an EnvironmentProvider from the held
 * provider and passes it to the static getBaseUrl, which asks NetworkModule.INSTANCE.getBaseUrl
 * for the value. A null from the module throws NullPointerException, so an injected base URL is
 * never null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_GetBaseUrlFactory implements Provider<String> {
  /**
   * A Provider of EnvironmentProvider despite the shorter name; resolved on each get().
   */
  private final Provider<EnvironmentProvider> environmentProvider;

  public NetworkModule_GetBaseUrlFactory(Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return getBaseUrl(environmentProvider.get());
  }

  public static NetworkModule_GetBaseUrlFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new NetworkModule_GetBaseUrlFactory(environmentProvider);
  }

  public static String getBaseUrl(EnvironmentProvider environmentProvider) {
    // Result passes through Preconditions.checkNotNullFromProvides. The cast throws ClassCastException if it is not a String.
    return (String) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getBaseUrl(environmentProvider));
  }
}
