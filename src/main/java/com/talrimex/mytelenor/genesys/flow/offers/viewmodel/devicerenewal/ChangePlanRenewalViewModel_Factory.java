/*
 * Builds ChangePlanRenewalViewModel instances for Dagger. The factory keeps three dependency
 * providers from construction. Each get() asks every provider for a value and hands the values to
 * newInstance, which calls the view model constructor. create() is a static alternative to the
 * constructor, and newInstance serves callers that already hold the dependencies.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePlanRenewalViewModel_Factory implements Provider<ChangePlanRenewalViewModel> {
  // Source of the repository; whether repeated get() calls share one instance depends on how this
  // provider is scoped.
  private final Provider<HandsetOffersRepository> handsetOffersRepositoryProvider;

  private final Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider;

  private final Provider<YtelPreferencies> ytelPreferencesProvider;

  public ChangePlanRenewalViewModel_Factory(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider,
      Provider<YtelPreferencies> ytelPreferencesProvider) {
    this.handsetOffersRepositoryProvider = handsetOffersRepositoryProvider;
    this.alabamaEcommerceManagerProvider = alabamaEcommerceManagerProvider;
    this.ytelPreferencesProvider = ytelPreferencesProvider;
  }

  @Override
  public ChangePlanRenewalViewModel get() {
    // Providers are queried in constructor order (repository, ecommerce manager, preferences), and
    // each call yields a new view model with no caching here.
    return newInstance(handsetOffersRepositoryProvider.get(), alabamaEcommerceManagerProvider.get(), ytelPreferencesProvider.get());
  }

  public static ChangePlanRenewalViewModel_Factory create(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider,
      Provider<YtelPreferencies> ytelPreferencesProvider) {
    return new ChangePlanRenewalViewModel_Factory(handsetOffersRepositoryProvider, alabamaEcommerceManagerProvider, ytelPreferencesProvider);
  }

  // Static, so the constructor call needs no factory instance; the argument order must match the
  // view model constructor.
  public static ChangePlanRenewalViewModel newInstance(
      HandsetOffersRepository handsetOffersRepository, AlabamaEcommerceManager alabamaEcommerceManager,
      YtelPreferencies ytelPreferencies) {
    return new ChangePlanRenewalViewModel(handsetOffersRepository, alabamaEcommerceManager, ytelPreferencies);
  }
}
