/*
 * Supplies GetTvBoxOfferUseCase instances: get() obtains a ProductConfiguratorRepository from the
 * stored provider and lets ProductUseCaseModule.provideGetTvBoxOfferUseCase build the use case.
 * The module and provider are set once in the constructor and never reassigned, and every call
 * goes back through the module.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductUseCaseModule_ProvideGetTvBoxOfferUseCaseFactory implements Provider<GetTvBoxOfferUseCase> {
  private final ProductUseCaseModule module;

  private final Provider<ProductConfiguratorRepository> repositoryProvider;

  public ProductUseCaseModule_ProvideGetTvBoxOfferUseCaseFactory(ProductUseCaseModule module,
      Provider<ProductConfiguratorRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTvBoxOfferUseCase get() {
    // Whether consecutive calls share one repository depends only on how repositoryProvider is
    // scoped.
    return provideGetTvBoxOfferUseCase(module, repositoryProvider.get());
  }

  public static ProductUseCaseModule_ProvideGetTvBoxOfferUseCaseFactory create(
      ProductUseCaseModule module, Provider<ProductConfiguratorRepository> repositoryProvider) {
    return new ProductUseCaseModule_ProvideGetTvBoxOfferUseCaseFactory(module, repositoryProvider);
  }

  public static GetTvBoxOfferUseCase provideGetTvBoxOfferUseCase(ProductUseCaseModule module,
      ProductConfiguratorRepository repository) {
    // checkNotNull turns a null module result into a NullPointerException instead of returning it.
    return (GetTvBoxOfferUseCase) Preconditions.checkNotNull(module.provideGetTvBoxOfferUseCase(repository));
  }
}
