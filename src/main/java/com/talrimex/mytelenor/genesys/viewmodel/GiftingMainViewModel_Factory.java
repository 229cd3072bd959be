/*
 * Creates GiftingMainViewModel instances for Dagger from a GetLanguageCodeUseCase provider and a
 * ThrowAgbReopository provider. get() resolves both on each call and passes them to newInstance,
 * which calls the constructor with the use case first. create only wraps the providers.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ThrowAgbReopository;
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftingMainViewModel_Factory implements Provider<GiftingMainViewModel> {
  private final Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider;

  private final Provider<ThrowAgbReopository> repositoryProvider;

  public GiftingMainViewModel_Factory(
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<ThrowAgbReopository> repositoryProvider) {
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftingMainViewModel get() {
    // The use case is resolved before the repository, and this factory stores neither result.
    return newInstance(getLanguageCodeUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GiftingMainViewModel_Factory create(
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<ThrowAgbReopository> repositoryProvider) {
    return new GiftingMainViewModel_Factory(getLanguageCodeUseCaseProvider, repositoryProvider);
  }

  // Builds the view model directly when both dependencies are already resolved.
  public static GiftingMainViewModel newInstance(GetLanguageCodeUseCase getLanguageCodeUseCase,
      ThrowAgbReopository repository) {
    return new GiftingMainViewModel(getLanguageCodeUseCase, repository);
  }
}
