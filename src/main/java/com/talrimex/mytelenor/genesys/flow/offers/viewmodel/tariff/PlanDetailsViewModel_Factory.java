/*
 * Builds PlanDetailsViewModel for Dagger from a single ecommerce manager provider. get() resolves
 * the provider once per call and hands the value to newInstance, which calls the constructor, so
 * each call yields a new view model.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager;

import dagger.internal.Provider;

/**
 * A provider for creating instances of {@link PlanDetailsViewModel}.
 */
public final class PlanDetailsViewModel_Factory implements Provider<PlanDetailsViewModel> {
  private final Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider;

  public PlanDetailsViewModel_Factory(
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider) {
    this.alabamaEcommerceManagerProvider = alabamaEcommerceManagerProvider;
  }

  @Override
  public PlanDetailsViewModel get() {
    // Whether the manager is shared across calls or newly made depends on the provider's scope;
    // the view model itself is always newly made.
    return newInstance(alabamaEcommerceManagerProvider.get());
  }

  public static PlanDetailsViewModel_Factory create(
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider) {
    return new PlanDetailsViewModel_Factory(alabamaEcommerceManagerProvider);
  }

  public static PlanDetailsViewModel newInstance(
      AlabamaEcommerceManager alabamaEcommerceManager) {
    return new PlanDetailsViewModel(alabamaEcommerceManager);
  }
}
