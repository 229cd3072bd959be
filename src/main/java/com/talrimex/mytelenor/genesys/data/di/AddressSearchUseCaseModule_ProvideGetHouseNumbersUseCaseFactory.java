/*
 * Produces GetHouseNumbersUseCase by passing an AddressRepository from its provider to
 * AddressSearchUseCaseModule.provideGetHouseNumbersUseCase. get is the path the dependency graph
 * uses, while the static method lets callers that already hold a repository reach the same module
 * logic. In both paths, a null result from the module is turned into an exception.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetHouseNumbersUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressSearchUseCaseModule_ProvideGetHouseNumbersUseCaseFactory implements Provider<GetHouseNumbersUseCase> {
  private final AddressSearchUseCaseModule module;

  private final Provider<AddressRepository> repositoryProvider;

  public AddressSearchUseCaseModule_ProvideGetHouseNumbersUseCaseFactory(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHouseNumbersUseCase get() {
    return provideGetHouseNumbersUseCase(module, repositoryProvider.get());
  }

  public static AddressSearchUseCaseModule_ProvideGetHouseNumbersUseCaseFactory create(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    return new AddressSearchUseCaseModule_ProvideGetHouseNumbersUseCaseFactory(module, repositoryProvider);
  }

  public static GetHouseNumbersUseCase provideGetHouseNumbersUseCase(
      AddressSearchUseCaseModule instance, AddressRepository repository) {
    // If the module method returns null, Preconditions throws instead of handing null on to
    // consumers such as the AddressUseCases bundle.
    return (GetHouseNumbersUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetHouseNumbersUseCase(repository));
  }
}
