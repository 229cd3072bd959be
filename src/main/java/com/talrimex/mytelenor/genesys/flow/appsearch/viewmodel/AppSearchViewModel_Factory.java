/*
 * Dagger provider that builds a new AppSearchViewModel on every get() call. It pulls a
 * YtelPreferencies and a RemoteConfigManager from its two providers. Both get() and static callers
 * go through newInstance, so the constructor call lives in one place.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Provider;

public final class AppSearchViewModel_Factory implements Provider<AppSearchViewModel> {
  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public AppSearchViewModel_Factory(Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AppSearchViewModel get() {
    // Each provider is queried on every call, so the scope bound to each dependency decides
    // whether its instance is shared between ViewModels.
    return newInstance(ytelPreferenciesProvider.get(), remoteConfigManagerProvider.get());
  }

  public static AppSearchViewModel_Factory create(
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new AppSearchViewModel_Factory(ytelPreferenciesProvider, remoteConfigManagerProvider);
  }

  public static AppSearchViewModel newInstance(YtelPreferencies ytelPreferencies,
      RemoteConfigManager remoteConfigManager) {
    return new AppSearchViewModel(ytelPreferencies, remoteConfigManager);
  }
}
