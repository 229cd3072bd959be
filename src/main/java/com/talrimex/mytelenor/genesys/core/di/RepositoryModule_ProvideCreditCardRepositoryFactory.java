package com.talrimex.mytelenor.genesys.core.di;

import OKL.q8a;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository;

import dagger.internal.Provider;

/**
 * Depends only on RepositoryModule. Each get() delegates to its credit card repository method.
 */
public final class RepositoryModule_ProvideCreditCardRepositoryFactory implements Provider<CreditCardRepository> {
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
    // Nothing is cached here. The module result goes through q8a.c and is cast to
    // CreditCardRepository.
    return (CreditCardRepository) q8a.c(instance.provideCreditCardRepository());
  }
}
