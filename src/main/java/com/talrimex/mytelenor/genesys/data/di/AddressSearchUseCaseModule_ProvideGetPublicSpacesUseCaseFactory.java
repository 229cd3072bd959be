/*
 * Produces GetPublicSpacesUseCase by resolving an AddressRepository and calling
 * AddressSearchUseCaseModule.provideGetPublicSpacesUseCase with it. The module instance is fixed
 * at construction, while the repository is fetched from its provider on every get. What the module
 * builds is then checked against null before it is returned.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetPublicSpacesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressSearchUseCaseModule_ProvideGetPublicSpacesUseCaseFactory implements Provider<GetPublicSpacesUseCase> {
  private final AddressSearchUseCaseModule module;

  private final Provider<AddressRepository> repositoryProvider;

  public AddressSearchUseCaseModule_ProvideGetPublicSpacesUseCaseFactory(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublicSpacesUseCase get() {
    return provideGetPublicSpacesUseCase(module, repositoryProvider.get());
  }

  public static AddressSearchUseCaseModule_ProvideGetPublicSpacesUseCaseFactory create(
      AddressSearchUseCaseModule module, Provider<AddressRepository> repositoryProvider) {
    return new AddressSearchUseCaseModule_ProvideGetPublicSpacesUseCaseFactory(module, repositoryProvider);
  }

  public static GetPublicSpacesUseCase provideGetPublicSpacesUseCase(
      AddressSearchUseCaseModule instance, AddressRepository repository) {
    // Null-checks the module's result so a missing use case fails here, at injection, rather than
    // later when the bundle is used.
    return (GetPublicSpacesUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetPublicSpacesUseCase(repository));
  }
}
