/*
 * Assembles the AddressUseCases bundle by delegating to
 * AddressSearchUseCaseModule.provideAddressUseCases with four address-search use cases. get
 * resolves the settlement, public space, house number and sub-address use cases from their
 * providers. The static provideAddressUseCases then calls the module method and rejects a null
 * result. The module is held directly rather than through a provider, so this same module object
 * builds every bundle.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.AddressUseCases;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetHouseNumbersUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetPublicSpacesUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSettlementsUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSubAddressesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressSearchUseCaseModule_ProvideAddressUseCasesFactory implements Provider<AddressUseCases> {
  /**
   * A plain reference is held because provideAddressUseCases is an instance method on the module;
   * a null module here would make get throw a NullPointerException.
   */
  private final AddressSearchUseCaseModule module;

  private final Provider<GetSettlementsUseCase> getSettlementsProvider;

  private final Provider<GetPublicSpacesUseCase> getPublicSpacesProvider;

  private final Provider<GetHouseNumbersUseCase> getHouseNumbersProvider;

  private final Provider<GetSubAddressesUseCase> getSubAddressesProvider;

  public AddressSearchUseCaseModule_ProvideAddressUseCasesFactory(AddressSearchUseCaseModule module,
      Provider<GetSettlementsUseCase> getSettlementsProvider,
      Provider<GetPublicSpacesUseCase> getPublicSpacesProvider,
      Provider<GetHouseNumbersUseCase> getHouseNumbersProvider,
      Provider<GetSubAddressesUseCase> getSubAddressesProvider) {
    this.module = module;
    this.getSettlementsProvider = getSettlementsProvider;
    this.getPublicSpacesProvider = getPublicSpacesProvider;
    this.getHouseNumbersProvider = getHouseNumbersProvider;
    this.getSubAddressesProvider = getSubAddressesProvider;
  }

  @Override
  public AddressUseCases get() {
    // All four providers are resolved again on each call, so each bundle receives whatever
    // instances those providers return at that moment. The argument order must match the module
    // method's parameter order.
    return provideAddressUseCases(module, getSettlementsProvider.get(), getPublicSpacesProvider.get(), getHouseNumbersProvider.get(), getSubAddressesProvider.get());
  }

  public static AddressSearchUseCaseModule_ProvideAddressUseCasesFactory create(
      AddressSearchUseCaseModule module, Provider<GetSettlementsUseCase> getSettlementsProvider,
      Provider<GetPublicSpacesUseCase> getPublicSpacesProvider,
      Provider<GetHouseNumbersUseCase> getHouseNumbersProvider,
      Provider<GetSubAddressesUseCase> getSubAddressesProvider) {
    return new AddressSearchUseCaseModule_ProvideAddressUseCasesFactory(module, getSettlementsProvider, getPublicSpacesProvider, getHouseNumbersProvider, getSubAddressesProvider);
  }

  public static AddressUseCases provideAddressUseCases(AddressSearchUseCaseModule instance,
      GetSettlementsUseCase getSettlementsUseCase, GetPublicSpacesUseCase getPublicSpacesUseCase,
      GetHouseNumbersUseCase getHouseNumbersUseCase, GetSubAddressesUseCase getSubAddressesUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null bundle is never injected; the cast only restores the declared type of the checked
    // value.
    return (AddressUseCases) Preconditions.checkNotNullFromProvides(instance.provideAddressUseCases(getSettlementsUseCase, getPublicSpacesUseCase, getHouseNumbersUseCase, getSubAddressesUseCase));
  }
}
