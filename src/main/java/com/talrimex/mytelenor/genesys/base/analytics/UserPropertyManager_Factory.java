/*
 * Dagger provider that builds UserPropertyManager from preferences, a language-code use case and
 * an environment config store. The constructor keeps the three providers. Each get resolves all
 * three in constructor order and passes them to newInstance, which calls the constructor.
 */
package com.talrimex.mytelenor.genesys.base.analytics;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore;
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase;

import dagger.internal.Provider;

public final class UserPropertyManager_Factory implements Provider<UserPropertyManager> {
  private final Provider<YtelPreferencies> ytelPreferencesProvider;

  private final Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider;

  private final Provider<EnvironmentConfigStore> environmentConfigStoreProvider;

  public UserPropertyManager_Factory(Provider<YtelPreferencies> ytelPreferencesProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider) {
    this.ytelPreferencesProvider = ytelPreferencesProvider;
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
    this.environmentConfigStoreProvider = environmentConfigStoreProvider;
  }

  @Override
  public UserPropertyManager get() {
    // Resolves all three providers on every call and returns a new manager each time, with no
    // caching.
    return newInstance(ytelPreferencesProvider.get(), getLanguageCodeUseCaseProvider.get(), environmentConfigStoreProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no dependency is built until get runs.
   */
  public static UserPropertyManager_Factory create(
      Provider<YtelPreferencies> ytelPreferencesProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider) {
    return new UserPropertyManager_Factory(ytelPreferencesProvider, getLanguageCodeUseCaseProvider, environmentConfigStoreProvider);
  }

  /**
   * Passes already-built dependencies straight to the constructor with no provider lookup.
   */
  public static UserPropertyManager newInstance(YtelPreferencies ytelPreferencies,
      GetLanguageCodeUseCase getLanguageCodeUseCase,
      EnvironmentConfigStore environmentConfigStore) {
    return new UserPropertyManager(ytelPreferencies, getLanguageCodeUseCase, environmentConfigStore);
  }
}
