/*
 * Builds DeviceRenewalDetailsViewModel instances for Dagger. Two providers, for the handset offers
 * repository and the ecommerce manager, are fixed at construction. Each get() pulls a value from
 * both and passes them to newInstance, which calls the constructor. create() mirrors the
 * constructor as a static entry.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceRenewalDetailsViewModel_Factory implements Provider<DeviceRenewalDetailsViewModel> {
  // Whether successive get() calls return one shared repository depends on this provider's scope.
  private final Provider<HandsetOffersRepository> handsetOffersRepositoryProvider;

  private final Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider;

  public DeviceRenewalDetailsViewModel_Factory(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider) {
    this.handsetOffersRepositoryProvider = handsetOffersRepositoryProvider;
    this.alabamaEcommerceManagerProvider = alabamaEcommerceManagerProvider;
  }

  @Override
  public DeviceRenewalDetailsViewModel get() {
    // Order matters: the repository comes first, then the ecommerce manager, matching newInstance;
    // every call builds a new view model.
    return newInstance(handsetOffersRepositoryProvider.get(), alabamaEcommerceManagerProvider.get());
  }

  public static DeviceRenewalDetailsViewModel_Factory create(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider) {
    return new DeviceRenewalDetailsViewModel_Factory(handsetOffersRepositoryProvider, alabamaEcommerceManagerProvider);
  }

  // Usable without a factory when both dependencies are already at hand.
  public static DeviceRenewalDetailsViewModel newInstance(
      HandsetOffersRepository handsetOffersRepository,
      AlabamaEcommerceManager alabamaEcommerceManager) {
    return new DeviceRenewalDetailsViewModel(handsetOffersRepository, alabamaEcommerceManager);
  }
}
