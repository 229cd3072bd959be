/*
 * Builds QuizGameSuccessViewModel from the preferences object and the prize-game repository. The
 * constructor and create only store the two providers. get resolves both in constructor order and
 * passes them to newInstance, which callers can also use directly with ready values.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeGameRepository;

import dagger.internal.Provider;

public final class QuizGameSuccessViewModel_Factory implements Provider<QuizGameSuccessViewModel> {
  private final Provider<YtelPreferencies> ytelPreferencesProvider;

  private final Provider<PrizeGameRepository> prizeGameRepositoryProvider;

  public QuizGameSuccessViewModel_Factory(Provider<YtelPreferencies> ytelPreferencesProvider,
      Provider<PrizeGameRepository> prizeGameRepositoryProvider) {
    this.ytelPreferencesProvider = ytelPreferencesProvider;
    this.prizeGameRepositoryProvider = prizeGameRepositoryProvider;
  }

  @Override
  public QuizGameSuccessViewModel get() {
    // Each call resolves both providers again and constructs a new view model; nothing is cached
    // here.
    return newInstance(ytelPreferencesProvider.get(), prizeGameRepositoryProvider.get());
  }

  public static QuizGameSuccessViewModel_Factory create(
      Provider<YtelPreferencies> ytelPreferencesProvider,
      Provider<PrizeGameRepository> prizeGameRepositoryProvider) {
    return new QuizGameSuccessViewModel_Factory(ytelPreferencesProvider, prizeGameRepositoryProvider);
  }

  public static QuizGameSuccessViewModel newInstance(YtelPreferencies ytelPreferencies,
      PrizeGameRepository prizeGameRepository) {
    return new QuizGameSuccessViewModel(ytelPreferencies, prizeGameRepository);
  }
}
