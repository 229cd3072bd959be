/*
 * Builds GetCouponsViewModel instances for Dagger from four dependency providers. create wraps the
 * providers in a factory. Each get call takes one value from every provider and passes them to
 * newInstance. newInstance calls the view model constructor in a fixed order: consent repository,
 * coupons repository, feed-data use case, accept-consent use case.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository;
import com.talrimex.mytelenor.genesys.inappstory.usecase.AcceptConsentUseCase;
import com.talrimex.mytelenor.genesys.inappstory.usecase.GetFeedDataUseCase;

import dagger.internal.Provider;

public final class GetCouponsViewModel_Factory implements Provider<GetCouponsViewModel> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up only when
   * get runs.
   */
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private final Provider<GetFeedDataUseCase> getFeedDataUseCaseProvider;

  private final Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider;

  public GetCouponsViewModel_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<GetFeedDataUseCase> getFeedDataUseCaseProvider,
      Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.getFeedDataUseCaseProvider = getFeedDataUseCaseProvider;
    this.acceptConsentUseCaseProvider = acceptConsentUseCaseProvider;
  }

  @Override
  public GetCouponsViewModel get() {
    // Every call resolves all four providers again, so whether two view models share a repository
    // depends on how that provider is scoped.
    return newInstance(consentRepositoryProvider.get(), couponsRepositoryProvider.get(), getFeedDataUseCaseProvider.get(), acceptConsentUseCaseProvider.get());
  }

  public static GetCouponsViewModel_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<GetFeedDataUseCase> getFeedDataUseCaseProvider,
      Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider) {
    return new GetCouponsViewModel_Factory(consentRepositoryProvider, couponsRepositoryProvider, getFeedDataUseCaseProvider, acceptConsentUseCaseProvider);
  }

  /**
   * Static so callers that already hold the four values can build the view model without a
   * factory; the argument order must match the constructor.
   */
  public static GetCouponsViewModel newInstance(ConsentRepository consentRepository,
      CouponsRepository couponsRepository, GetFeedDataUseCase getFeedDataUseCase,
      AcceptConsentUseCase acceptConsentUseCase) {
    return new GetCouponsViewModel(consentRepository, couponsRepository, getFeedDataUseCase, acceptConsentUseCase);
  }
}
