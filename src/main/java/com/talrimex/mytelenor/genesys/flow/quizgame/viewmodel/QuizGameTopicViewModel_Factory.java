/*
 * Builds QuizGameTopicViewModel from the preferences object, the language-code use case and the
 * quiz repository. The constructor and create only store the three providers, so nothing is
 * resolved until get. get pulls one value from each provider in that order and passes them to
 * newInstance. newInstance can also be called directly with ready values.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository;
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase;

import dagger.internal.Provider;

public final class QuizGameTopicViewModel_Factory implements Provider<QuizGameTopicViewModel> {
  private final Provider<YtelPreferencies> ytelPreferencesProvider;

  private final Provider<GetLanguageCodeUseCase> getLanguageCodeProvider;

  private final Provider<QuizGameRepository> quizGameRepositoryProvider;

  public QuizGameTopicViewModel_Factory(Provider<YtelPreferencies> ytelPreferencesProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeProvider,
      Provider<QuizGameRepository> quizGameRepositoryProvider) {
    this.ytelPreferencesProvider = ytelPreferencesProvider;
    this.getLanguageCodeProvider = getLanguageCodeProvider;
    this.quizGameRepositoryProvider = quizGameRepositoryProvider;
  }

  @Override
  public QuizGameTopicViewModel get() {
    // Every call asks each provider again and constructs a new view model, so repeated calls never
    // share an instance.
    return newInstance(ytelPreferencesProvider.get(), getLanguageCodeProvider.get(), quizGameRepositoryProvider.get());
  }

  public static QuizGameTopicViewModel_Factory create(
      Provider<YtelPreferencies> ytelPreferencesProvider,
      Provider<GetLanguageCodeUseCase> getLanguageCodeProvider,
      Provider<QuizGameRepository> quizGameRepositoryProvider) {
    return new QuizGameTopicViewModel_Factory(ytelPreferencesProvider, getLanguageCodeProvider, quizGameRepositoryProvider);
  }

  public static QuizGameTopicViewModel newInstance(YtelPreferencies ytelPreferencies,
      GetLanguageCodeUseCase getLanguageCode, QuizGameRepository quizGameRepository) {
    // Argument order follows the QuizGameTopicViewModel constructor: preferences, use case, then
    // repository.
    return new QuizGameTopicViewModel(ytelPreferencies, getLanguageCode, quizGameRepository);
  }
}
