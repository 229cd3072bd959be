/*
 * Exposes a CreditCardRepository from RepositoryModule.provideCreditCardRepository. It is a
 * binding distinct from CardRepository, even though both come from the same module type.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideCreditCardRepositoryFactory implements Provider<CreditCardRepository> {
  /**
   * The module is this factory's only dependency, since provideCreditCardRepository takes no
   * arguments from the graph.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideCreditCardRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CreditCardRepository get() {
    return provideCreditCardRepository(module);
  }

  public static RepositoryModule_ProvideCreditCardRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideCreditCardRepositoryFactory(module);
  }

  public static CreditCardRepository provideCreditCardRepository(RepositoryModule instance) {
    // Nothing is cached here. The module result goes through Preconditions.checkNotNullFromProvides and is cast to
    // CreditCardRepository.
    return (CreditCardRepository) Preconditions.checkNotNullFromProvides(instance.provideCreditCardRepository());
  }
}
