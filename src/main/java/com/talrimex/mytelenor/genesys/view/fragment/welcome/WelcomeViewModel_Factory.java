/*
 * Creates WelcomeViewModel instances for Dagger from two providers, one for IsFirstLaunchUseCase
 * and one for RemoteConfigManager. get() resolves both and passes them to newInstance, which calls
 * the constructor with the use case first and the config manager second.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome;

import com.talrimex.mytelenor.genesys.core.usecase.IsFirstLaunchUseCase;
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeViewModel_Factory implements Provider<WelcomeViewModel> {
  private final Provider<IsFirstLaunchUseCase> isFirstLaunchUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public WelcomeViewModel_Factory(Provider<IsFirstLaunchUseCase> isFirstLaunchUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.isFirstLaunchUseCaseProvider = isFirstLaunchUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Java evaluates arguments left to right, so the use case is resolved before the config
    // manager on each call.
    return newInstance(isFirstLaunchUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<IsFirstLaunchUseCase> isFirstLaunchUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new WelcomeViewModel_Factory(isFirstLaunchUseCaseProvider, remoteConfigManagerProvider);
  }

  // Builds the view model without a factory when both dependencies are already at hand.
  public static WelcomeViewModel newInstance(IsFirstLaunchUseCase isFirstLaunchUseCase,
      RemoteConfigManager remoteConfigManager) {
    return new WelcomeViewModel(isFirstLaunchUseCase, remoteConfigManager);
  }
}
