/*
 * Provides GetFixedBroadbandDataUseCase by taking a ProductOverviewRepository from its provider
 * and letting ProductOverviewUseCaseModule construct the use case. get is the injection path. The
 * static create and provide methods let other code build the factory or the use case without going
 * through get.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.productoverview.GetFixedBroadbandDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductOverviewUseCaseModule_ProvideGetFixedBroadbandDataUseCaseFactory implements Provider<GetFixedBroadbandDataUseCase> {
  private final ProductOverviewUseCaseModule module;

  /**
   * Resolved only when get runs, not at construction.
   */
  private final Provider<ProductOverviewRepository> repositoryProvider;

  public ProductOverviewUseCaseModule_ProvideGetFixedBroadbandDataUseCaseFactory(
      ProductOverviewUseCaseModule module,
      Provider<ProductOverviewRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFixedBroadbandDataUseCase get() {
    // Each call repeats the repository lookup and the module call; nothing is cached.
    return provideGetFixedBroadbandDataUseCase(module, repositoryProvider.get());
  }

  public static ProductOverviewUseCaseModule_ProvideGetFixedBroadbandDataUseCaseFactory create(
      ProductOverviewUseCaseModule module,
      Provider<ProductOverviewRepository> repositoryProvider) {
    return new ProductOverviewUseCaseModule_ProvideGetFixedBroadbandDataUseCaseFactory(module, repositoryProvider);
  }

  public static GetFixedBroadbandDataUseCase provideGetFixedBroadbandDataUseCase(
      ProductOverviewUseCaseModule instance, ProductOverviewRepository repository) {
    // NullPointerException if the module returns null; the cast leaves the object unchanged.
    return (GetFixedBroadbandDataUseCase) Preconditions.checkNotNull(instance.provideGetFixedBroadbandDataUseCase(repository));
  }
}
