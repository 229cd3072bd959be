/*
 * Hands out a BalancesRepository obtained from RepositoryModule.provideBalancesRepository.
 * Consumers depend only on the interface from the repository interfaces package.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideBalancesRepositoryFactory implements Provider<BalancesRepository> {
  /**
   * No provider fields are needed, since provideBalancesRepository takes no inputs from the graph.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideBalancesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public BalancesRepository get() {
    return provideBalancesRepository(module);
  }

  public static RepositoryModule_ProvideBalancesRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideBalancesRepositoryFactory(module);
  }

  public static BalancesRepository provideBalancesRepository(RepositoryModule instance) {
    // Nothing is cached here. The module result goes through Preconditions.checkNotNullFromProvides and is cast to
    // BalancesRepository.
    return (BalancesRepository) Preconditions.checkNotNullFromProvides(instance.provideBalancesRepository());
  }
}
