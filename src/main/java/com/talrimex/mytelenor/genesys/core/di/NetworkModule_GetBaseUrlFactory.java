package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the base URL as a plain String. The module computes it from YtelPreferencies on every
 * get(), and no value is cached here.
 */
public final class NetworkModule_GetBaseUrlFactory implements Provider<String> {
  private final NetworkModule module;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  public NetworkModule_GetBaseUrlFactory(NetworkModule module,
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    this.module = module;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
  }

  @Override
  public String get() {
    return getBaseUrl(module, ytelPreferenciesProvider.get());
  }

  public static NetworkModule_GetBaseUrlFactory create(NetworkModule module,
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    return new NetworkModule_GetBaseUrlFactory(module, ytelPreferenciesProvider);
  }

  public static String getBaseUrl(NetworkModule instance,
      YtelPreferencies ytelPreferencies) {
    // The value is cast to String after Preconditions.checkNotNullFromProvides. The API key factory also provides a String, so the
    // compiler cannot catch a mix-up of the two.
    return (String) Preconditions.checkNotNullFromProvides(instance.getBaseUrl(ytelPreferencies));
  }
}
