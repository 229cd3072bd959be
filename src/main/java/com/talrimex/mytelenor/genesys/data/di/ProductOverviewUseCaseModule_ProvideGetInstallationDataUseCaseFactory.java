/*
 * Supplies GetInstallationDataUseCase objects to the dependency graph: get() pulls a
 * ProductOverviewRepository from the injected provider and routes it through the static
 * provideGetInstallationDataUseCase, which delegates to the module method of the same name.
 * Nothing is cached here, so each get() call asks the module again, and the module decides whether
 * that means a fresh use case.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.productoverview.GetInstallationDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductOverviewUseCaseModule_ProvideGetInstallationDataUseCaseFactory implements Provider<GetInstallationDataUseCase> {
  private final ProductOverviewUseCaseModule module;

  /**
   * Queried once per get(), so whether the repository is shared or recreated follows that
   * provider's own scoping.
   */
  private final Provider<ProductOverviewRepository> repositoryProvider;

  public ProductOverviewUseCaseModule_ProvideGetInstallationDataUseCaseFactory(
      ProductOverviewUseCaseModule module, Provider<ProductOverviewRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallationDataUseCase get() {
    return provideGetInstallationDataUseCase(module, repositoryProvider.get());
  }

  public static ProductOverviewUseCaseModule_ProvideGetInstallationDataUseCaseFactory create(
      ProductOverviewUseCaseModule module,
      Provider<ProductOverviewRepository> repositoryProvider) {
    return new ProductOverviewUseCaseModule_ProvideGetInstallationDataUseCaseFactory(module, repositoryProvider);
  }

  public static GetInstallationDataUseCase provideGetInstallationDataUseCase(
      ProductOverviewUseCaseModule module, ProductOverviewRepository repository) {
    // Dagger's checkNotNull throws a NullPointerException if the module returns null, so callers
    // never receive a null use case.
    return (GetInstallationDataUseCase) Preconditions.checkNotNull(module.provideGetInstallationDataUseCase(repository));
  }
}
