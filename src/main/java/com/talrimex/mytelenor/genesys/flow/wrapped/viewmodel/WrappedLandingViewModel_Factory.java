/*
 * Creates WrappedLandingViewModel objects for the dependency graph. Each get() call pulls a
 * ConsentRepository and a ConsentValidatorImpl from the two stored providers and passes both to
 * the constructor through newInstance. Each call builds a new view model.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel;

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentValidatorImpl;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository;

import dagger.internal.Provider;

public final class WrappedLandingViewModel_Factory implements Provider<WrappedLandingViewModel> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ConsentValidatorImpl> consentValidatorProvider;

  public WrappedLandingViewModel_Factory(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ConsentValidatorImpl> consentValidatorProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.consentValidatorProvider = consentValidatorProvider;
  }

  @Override
  public WrappedLandingViewModel get() {
    // Both providers are queried on every call, so whether their objects are shared depends on how
    // those providers are scoped.
    return newInstance(consentRepositoryProvider.get(), consentValidatorProvider.get());
  }

  public static WrappedLandingViewModel_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ConsentValidatorImpl> consentValidatorProvider) {
    return new WrappedLandingViewModel_Factory(consentRepositoryProvider, consentValidatorProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, with no providers involved.
   */
  public static WrappedLandingViewModel newInstance(ConsentRepository consentRepository,
      ConsentValidatorImpl consentValidator) {
    return new WrappedLandingViewModel(consentRepository, consentValidator);
  }
}
