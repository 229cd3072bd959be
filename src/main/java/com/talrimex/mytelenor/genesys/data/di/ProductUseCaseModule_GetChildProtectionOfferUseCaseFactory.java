/*
 * Builds GetChildProtectionOfferUseCase instances by taking a ProductConfiguratorRepository from
 * its provider and passing it to ProductUseCaseModule's getChildProtectionOfferUseCase. get() and
 * the static helper share one path, so both apply the same non-null check, and no result is held
 * between calls.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetChildProtectionOfferUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductUseCaseModule_GetChildProtectionOfferUseCaseFactory implements Provider<GetChildProtectionOfferUseCase> {
  private final ProductUseCaseModule module;

  private final Provider<ProductConfiguratorRepository> repositoryProvider;

  public ProductUseCaseModule_GetChildProtectionOfferUseCaseFactory(ProductUseCaseModule module,
      Provider<ProductConfiguratorRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChildProtectionOfferUseCase get() {
    // The repository is fetched at call time, not in the constructor, so building this factory
    // does not require the repository to exist yet.
    return getChildProtectionOfferUseCase(module, repositoryProvider.get());
  }

  public static ProductUseCaseModule_GetChildProtectionOfferUseCaseFactory create(
      ProductUseCaseModule module, Provider<ProductConfiguratorRepository> repositoryProvider) {
    return new ProductUseCaseModule_GetChildProtectionOfferUseCaseFactory(module, repositoryProvider);
  }

  public static GetChildProtectionOfferUseCase getChildProtectionOfferUseCase(
      ProductUseCaseModule module, ProductConfiguratorRepository repository) {
    // A null from the module fails here with a NullPointerException.
    return (GetChildProtectionOfferUseCase) Preconditions.checkNotNull(module.getChildProtectionOfferUseCase(repository));
  }
}
