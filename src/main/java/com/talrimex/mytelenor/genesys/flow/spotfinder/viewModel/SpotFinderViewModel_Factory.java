/*
 * Produces SpotFinderViewModel instances from three providers. get() pulls an EmailValidator, a
 * UtilRepository and a YtelPreferencies and passes them to newInstance, which calls the
 * constructor in that order. create() is a static way to build the factory from the same three
 * providers.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository;

import dagger.internal.Provider;

public final class SpotFinderViewModel_Factory implements Provider<SpotFinderViewModel> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<UtilRepository> utilRepositoryProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  public SpotFinderViewModel_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<UtilRepository> utilRepositoryProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.utilRepositoryProvider = utilRepositoryProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
  }

  @Override
  public SpotFinderViewModel get() {
    // Every call asks each provider again and returns a new SpotFinderViewModel. Whether the
    // dependencies are shared between calls depends only on how the providers are scoped.
    return newInstance(emailValidatorProvider.get(), utilRepositoryProvider.get(), ytelPreferenciesProvider.get());
  }

  public static SpotFinderViewModel_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<UtilRepository> utilRepositoryProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    return new SpotFinderViewModel_Factory(emailValidatorProvider, utilRepositoryProvider, ytelPreferenciesProvider);
  }

  /**
   * Builds the ViewModel directly from ready instances, bypassing the providers. The argument
   * order must match the SpotFinderViewModel constructor.
   */
  public static SpotFinderViewModel newInstance(EmailValidator emailValidator,
      UtilRepository utilRepository, YtelPreferencies ytelPreferencies) {
    return new SpotFinderViewModel(emailValidator, utilRepository, ytelPreferencies);
  }
}
