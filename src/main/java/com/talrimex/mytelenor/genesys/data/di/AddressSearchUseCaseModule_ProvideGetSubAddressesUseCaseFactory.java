/*
 * Produces GetSubAddressesUseCase by handing an AddressRepository to
 * AddressSearchUseCaseModule.provideGetSubAddressesUseCase. The repository is resolved from its
 * provider each time get runs, and the module instance captured at construction performs the
 * actual creation. The factory returns the module's result only after a null check.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSubAddressesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressSearchUseCaseModule_ProvideGetSubAddressesUseCaseFactory implements Provider<GetSubAddressesUseCase> {
  private final AddressSearchUseCaseModule module;

  private final Provider<AddressRepository> repositoryProvider;

  public AddressSearchUseCaseModule_ProvideGetSubAddressesUseCaseFactory(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubAddressesUseCase get() {
    return provideGetSubAddressesUseCase(module, repositoryProvider.get());
  }

  public static AddressSearchUseCaseModule_ProvideGetSubAddressesUseCaseFactory create(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    return new AddressSearchUseCaseModule_ProvideGetSubAddressesUseCaseFactory(module, repositoryProvider);
  }

  public static GetSubAddressesUseCase provideGetSubAddressesUseCase(
      AddressSearchUseCaseModule instance, AddressRepository repository) {
    // Preconditions rejects a null from the module method with an exception, so the
    // AddressUseCases bundle never receives a null sub-address use case.
    return (GetSubAddressesUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetSubAddressesUseCase(repository));
  }
}
