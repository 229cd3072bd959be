/*
 * Builds DeviceRenewalOrderViewModel instances for Dagger from a single handset offers repository
 * provider. Each get() asks the provider for a repository and passes it to newInstance, which
 * calls the constructor.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceRenewalOrderViewModel_Factory implements Provider<DeviceRenewalOrderViewModel> {
  // Kept for the factory's lifetime; each get() queries it again, so the provider's scope
  // determines whether the repository is shared.
  private final Provider<HandsetOffersRepository> handsetOffersRepositoryProvider;

  public DeviceRenewalOrderViewModel_Factory(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider) {
    this.handsetOffersRepositoryProvider = handsetOffersRepositoryProvider;
  }

  @Override
  public DeviceRenewalOrderViewModel get() {
    // Produces a new view model on every call; nothing is cached in the factory.
    return newInstance(handsetOffersRepositoryProvider.get());
  }

  public static DeviceRenewalOrderViewModel_Factory create(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider) {
    return new DeviceRenewalOrderViewModel_Factory(handsetOffersRepositoryProvider);
  }

  // Lets callers that already hold a repository skip the provider.
  public static DeviceRenewalOrderViewModel newInstance(
      HandsetOffersRepository handsetOffersRepository) {
    return new DeviceRenewalOrderViewModel(handsetOffersRepository);
  }
}
