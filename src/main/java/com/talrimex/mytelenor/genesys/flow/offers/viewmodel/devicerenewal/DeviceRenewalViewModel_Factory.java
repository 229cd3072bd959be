/*
 * Builds DeviceRenewalViewModel instances for Dagger from three providers: repository, ecommerce
 * manager and preferences. Each get() reads all three and hands the values to newInstance, which
 * calls the constructor. create() offers a static path to the same factory.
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
public final class DeviceRenewalViewModel_Factory implements Provider<DeviceRenewalViewModel> {
  // The provider's scope decides whether each get() sees the same repository instance.
  private final Provider<HandsetOffersRepository> handsetOffersRepositoryProvider;

  private final Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider;

  private final Provider<YtelPreferencies> ytelPreferencesProvider;

  public DeviceRenewalViewModel_Factory(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider,
      Provider<YtelPreferencies> ytelPreferencesProvider) {
    this.handsetOffersRepositoryProvider = handsetOffersRepositoryProvider;
    this.alabamaEcommerceManagerProvider = alabamaEcommerceManagerProvider;
    this.ytelPreferencesProvider = ytelPreferencesProvider;
  }

  @Override
  public DeviceRenewalViewModel get() {
    // Reads the providers in constructor order (repository, ecommerce manager, preferences) and
    // returns a new view model each time.
    return newInstance(handsetOffersRepositoryProvider.get(), alabamaEcommerceManagerProvider.get(), ytelPreferencesProvider.get());
  }

  public static DeviceRenewalViewModel_Factory create(
      Provider<HandsetOffersRepository> handsetOffersRepositoryProvider,
      Provider<AlabamaEcommerceManager> alabamaEcommerceManagerProvider,
      Provider<YtelPreferencies> ytelPreferencesProvider) {
    return new DeviceRenewalViewModel_Factory(handsetOffersRepositoryProvider, alabamaEcommerceManagerProvider, ytelPreferencesProvider);
  }

  // Callers with ready dependencies can use this directly; the parameter order must match the view
  // model constructor.
  public static DeviceRenewalViewModel newInstance(HandsetOffersRepository handsetOffersRepository,
      AlabamaEcommerceManager alabamaEcommerceManager, YtelPreferencies ytelPreferencies) {
    return new DeviceRenewalViewModel(handsetOffersRepository, alabamaEcommerceManager, ytelPreferencies);
  }
}
