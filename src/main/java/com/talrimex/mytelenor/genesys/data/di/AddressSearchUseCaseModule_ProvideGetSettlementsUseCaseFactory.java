/*
 * Produces GetSettlementsUseCase from the shared AddressRepository through
 * AddressSearchUseCaseModule.provideGetSettlementsUseCase. get asks the repository provider on
 * each call and forwards to the static method, which invokes the module and null-checks its
 * output. The settlement, public space, house number and sub-address factories in this package
 * share this same structure.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSettlementsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressSearchUseCaseModule_ProvideGetSettlementsUseCaseFactory implements Provider<GetSettlementsUseCase> {
  private final AddressSearchUseCaseModule module;

  private final Provider<AddressRepository> repositoryProvider;

  public AddressSearchUseCaseModule_ProvideGetSettlementsUseCaseFactory(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSettlementsUseCase get() {
    return provideGetSettlementsUseCase(module, repositoryProvider.get());
  }

  public static AddressSearchUseCaseModule_ProvideGetSettlementsUseCaseFactory create(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    return new AddressSearchUseCaseModule_ProvideGetSettlementsUseCaseFactory(module, repositoryProvider);
  }

  public static GetSettlementsUseCase provideGetSettlementsUseCase(
      AddressSearchUseCaseModule instance, AddressRepository repository) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // passed on as a dependency.
    return (GetSettlementsUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetSettlementsUseCase(repository));
  }
}
