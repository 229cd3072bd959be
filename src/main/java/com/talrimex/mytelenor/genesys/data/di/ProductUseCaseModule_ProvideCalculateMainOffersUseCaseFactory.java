/*
 * Produces CalculateMainOffersUseCase objects by resolving a ProductConfiguratorRepository and
 * handing construction to ProductUseCaseModule.provideCalculateMainOffersUseCase. create() wraps
 * the module and the repository provider, and after that each get() repeats both the lookup and
 * the module call without keeping anything.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateMainOffersUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductUseCaseModule_ProvideCalculateMainOffersUseCaseFactory implements Provider<CalculateMainOffersUseCase> {
  private final ProductUseCaseModule module;

  /**
   * Holds a provider rather than a repository, so the repository is resolved only when get() runs.
   */
  private final Provider<ProductConfiguratorRepository> repositoryProvider;

  public ProductUseCaseModule_ProvideCalculateMainOffersUseCaseFactory(
      ProductUseCaseModule module, Provider<ProductConfiguratorRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculateMainOffersUseCase get() {
    return provideCalculateMainOffersUseCase(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the two arguments unchanged.
   */
  public static ProductUseCaseModule_ProvideCalculateMainOffersUseCaseFactory create(
      ProductUseCaseModule module, Provider<ProductConfiguratorRepository> repositoryProvider) {
    return new ProductUseCaseModule_ProvideCalculateMainOffersUseCaseFactory(module, repositoryProvider);
  }

  public static CalculateMainOffersUseCase provideCalculateMainOffersUseCase(
      ProductUseCaseModule module, ProductConfiguratorRepository repository) {
    // The module's result must be non-null, otherwise checkNotNull throws before anything is
    // returned.
    return (CalculateMainOffersUseCase) Preconditions.checkNotNull(module.provideCalculateMainOffersUseCase(repository));
  }
}
