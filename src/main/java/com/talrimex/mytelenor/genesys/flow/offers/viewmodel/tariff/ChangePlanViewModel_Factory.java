/*
 * Builds ChangePlanViewModel instances for Dagger. The factory stores three dependency providers,
 * and each get() resolves one value from each of them and passes the three values to newInstance,
 * which calls the view model constructor. create() wraps the providers in a new factory without
 * resolving anything yet.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository;

import dagger.internal.Provider;

/**
 * A provider for creating instances of {@link ChangePlanViewModel}.
 */
public final class ChangePlanViewModel_Factory implements Provider<ChangePlanViewModel> {
  /**
   * Final and set once in the constructor, so every get() on this factory draws the repository
   * from the same provider.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  public ChangePlanViewModel_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.alabamaEcommerceManagerProvider = alabamaEcommerceManagerProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
  }

  @Override
  public ChangePlanViewModel get() {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // ecommerce manager, then the preferences. Each call returns a new view model; whether its
    // dependencies are shared depends on each provider's own scope.
    return newInstance(offersRepositoryProvider.get(), alabamaEcommerceManagerProvider.get(), ytelPreferenciesProvider.get());
  }

  /**
   * Equivalent to the public constructor: the providers are only stored, not called.
   */
  public static ChangePlanViewModel_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider) {
    return new ChangePlanViewModel_Factory(offersRepositoryProvider, alabamaEcommerceManagerProvider, ytelPreferenciesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; get() also goes through
   * here, so both paths end in the same constructor call.
   */
  public static ChangePlanViewModel newInstance(OffersRepository offersRepository,
      AlabamaEcommerceManager alabamaEcommerceManager, YtelPreferencies ytelPreferencies) {
    return new ChangePlanViewModel(offersRepository, alabamaEcommerceManager, ytelPreferencies);
  }
}
