/*
 * Builds ThemeQueryParamProvider objects for Dagger from a provider of YtelPreferencies. Each
 * get() call asks that provider for a dependency and passes it to the constructor, so this factory
 * caches nothing; any reuse depends on the Provider it was given.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeQueryParamProvider_Factory implements Provider<ThemeQueryParamProvider> {
  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  public ThemeQueryParamProvider_Factory(Provider<YtelPreferencies> ytelPreferenciesProvider) {
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
  }

  @Override
  public ThemeQueryParamProvider get() {
    return newInstance(ytelPreferenciesProvider.get());
  }

  public static ThemeQueryParamProvider_Factory create(
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    return new ThemeQueryParamProvider_Factory(ytelPreferenciesProvider);
  }

  // Static path that skips the provider and builds straight from an already resolved
  // YtelPreferencies.
  public static ThemeQueryParamProvider newInstance(YtelPreferencies ytelPreferencies) {
    return new ThemeQueryParamProvider(ytelPreferencies);
  }
}
