/*
 * Creates GetFeedDataUseCase objects for Dagger from five dependencies: a CoroutineDispatcher,
 * YtelPreferencies, RemoteConfigManager, GetLanguageCodeUseCase and ConsentRepository. The
 * constructor and create only store the five providers, and nothing is resolved until get runs.
 * get then reads each provider once, in the order the use case's constructor expects. newInstance
 * calls that constructor directly, so both entry points build the same kind of object.
 */
package com.talrimex.mytelenor.genesys.inappstory.usecase;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository;
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase;
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeedDataUseCase_Factory implements Provider<GetFeedDataUseCase> {
  // Supplies the dispatcher passed as the use case's first constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<YtelPreferencies> preferencesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  public GetFeedDataUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<YtelPreferencies> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public GetFeedDataUseCase get() {
    // Provider order here must match the parameter order of newInstance. The five types all
    // differ, so a mismatch fails to compile instead of silently swapping dependencies.
    return newInstance(ioDispatcherProvider.get(), preferencesProvider.get(), remoteConfigManagerProvider.get(), getLanguageCodeUseCaseProvider.get(), consentRepositoryProvider.get());
  }

  public static GetFeedDataUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<YtelPreferencies> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new GetFeedDataUseCase_Factory(ioDispatcherProvider, preferencesProvider, remoteConfigManagerProvider, getLanguageCodeUseCaseProvider, consentRepositoryProvider);
  }

  // Lets callers build the use case without providers, for example in tests, by passing the five
  // dependencies directly.
  public static GetFeedDataUseCase newInstance(CoroutineDispatcher ioDispatcher,
      YtelPreferencies preferences, RemoteConfigManager remoteConfigManager,
      GetLanguageCodeUseCase getLanguageCodeUseCase, ConsentRepository consentRepository) {
    return new GetFeedDataUseCase(ioDispatcher, preferences, remoteConfigManager, getLanguageCodeUseCase, consentRepository);
  }
}
