/*
 * Builds QuizGameQuestionViewModel from a SavedStateHandle, the quiz repository and the
 * language-code use case. The constructor and create only store the three providers, so nothing is
 * resolved until get. get pulls one value from each provider in constructor order and passes them
 * to newInstance. newInstance can also be called directly with ready values, bypassing the
 * providers.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository;
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase;

import dagger.internal.Provider;

public final class QuizGameQuestionViewModel_Factory implements Provider<QuizGameQuestionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizGameRepository> quizGameRepositoryProvider;

  private final Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider;

  public QuizGameQuestionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizGameRepository> quizGameRepositoryProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizGameRepositoryProvider = quizGameRepositoryProvider;
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
  }

  @Override
  public QuizGameQuestionViewModel get() {
    // Every call asks each provider again and runs the constructor, so two calls give two distinct
    // view models.
    return newInstance(savedStateHandleProvider.get(), quizGameRepositoryProvider.get(), getLanguageCodeUseCaseProvider.get());
  }

  public static QuizGameQuestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizGameRepository> quizGameRepositoryProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider) {
    return new QuizGameQuestionViewModel_Factory(savedStateHandleProvider, quizGameRepositoryProvider, getLanguageCodeUseCaseProvider);
  }

  public static QuizGameQuestionViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizGameRepository quizGameRepository, GetLanguageCodeUseCase getLanguageCodeUseCase) {
    // A plain constructor call with no caching or checks, so the caller owns whatever values it
    // passes in.
    return new QuizGameQuestionViewModel(savedStateHandle, quizGameRepository, getLanguageCodeUseCase);
  }
}
