/*
 * Builds ResultViewModel for Dagger from one ecommerce manager provider. get() resolves the
 * provider on each call and passes the value to newInstance, which invokes the constructor, so
 * each call returns a new view model.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager;

import dagger.internal.Provider;

/**
 * A provider for creating instances of {@link ResultViewModel}.
 */
public final class ResultViewModel_Factory implements Provider<ResultViewModel> {
  private final Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider;

  public ResultViewModel_Factory(
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider) {
    this.alabamaEcommerceManagerProvider = alabamaEcommerceManagerProvider;
  }

  @Override
  public ResultViewModel get() {
    // The manager may be the same object on each call or a new one, depending on the provider's
    // scope.
    return newInstance(alabamaEcommerceManagerProvider.get());
  }

  public static ResultViewModel_Factory create(
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider) {
    return new ResultViewModel_Factory(alabamaEcommerceManagerProvider);
  }

  public static ResultViewModel newInstance(AlabamaEcommerceManager alabamaEcommerceManager) {
    return new ResultViewModel(alabamaEcommerceManager);
  }
}
