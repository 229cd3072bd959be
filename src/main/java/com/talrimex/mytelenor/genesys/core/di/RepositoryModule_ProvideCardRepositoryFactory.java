/*
 * Supplies a CardRepository from RepositoryModule.provideCardRepository. This binding is separate
 * from the CreditCardRepository one, so each type resolves on its own.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.CardRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideCardRepositoryFactory implements Provider<CardRepository> {
  /**
   * The module is the sole dependency, because provideCardRepository takes no arguments.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideCardRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CardRepository get() {
    return provideCardRepository(module);
  }

  public static RepositoryModule_ProvideCardRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCardRepositoryFactory(module);
  }

  public static CardRepository provideCardRepository(RepositoryModule instance) {
    // The module is asked again per call, and the result passes through Preconditions.checkNotNullFromProvides before the cast.
    return (CardRepository) Preconditions.checkNotNullFromProvides(instance.provideCardRepository());
  }
}
