/*
 * Turns a ProductConfiguratorRepository into a CalculateSubOffersUseCase by way of
 * ProductUseCaseModule.provideCalculateSubOffersUseCase. It is exposed both as a Provider through
 * get() and as a static function that takes the dependencies directly. Both routes end in the same
 * null check, and the factory keeps no state beyond the module and the repository provider fixed
 * at construction.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateSubOffersUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductUseCaseModule_ProvideCalculateSubOffersUseCaseFactory implements Provider<CalculateSubOffersUseCase> {
  private final ProductUseCaseModule module;

  private final Provider<ProductConfiguratorRepository> repositoryProvider;

  public ProductUseCaseModule_ProvideCalculateSubOffersUseCaseFactory(ProductUseCaseModule module,
      Provider<ProductConfiguratorRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculateSubOffersUseCase get() {
    // Resolves the repository first, then hands it to the static helper.
    return provideCalculateSubOffersUseCase(module, repositoryProvider.get());
  }

  public static ProductUseCaseModule_ProvideCalculateSubOffersUseCaseFactory create(
      ProductUseCaseModule module, Provider<ProductConfiguratorRepository> repositoryProvider) {
    return new ProductUseCaseModule_ProvideCalculateSubOffersUseCaseFactory(module, repositoryProvider);
  }

  public static CalculateSubOffersUseCase provideCalculateSubOffersUseCase(
      ProductUseCaseModule module, ProductConfiguratorRepository repository) {
    // A null result from the module raises a NullPointerException.
    return (CalculateSubOffersUseCase) Preconditions.checkNotNull(module.provideCalculateSubOffersUseCase(repository));
  }
}
