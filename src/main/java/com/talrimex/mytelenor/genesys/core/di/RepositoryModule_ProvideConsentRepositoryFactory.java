/*
 * Provides a ConsentRepository through RepositoryModule.provideConsentRepository. The declared
 * type is the interface, whichever class the module returns.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideConsentRepositoryFactory implements Provider<ConsentRepository> {
  /**
   * This is the only field, because provideConsentRepository needs no values from other bindings.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideConsentRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ConsentRepository get() {
    return provideConsentRepository(module);
  }

  public static RepositoryModule_ProvideConsentRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideConsentRepositoryFactory(module);
  }

  public static ConsentRepository provideConsentRepository(RepositoryModule instance) {
    // Every call reaches the module anew, and its result passes through Preconditions.checkNotNullFromProvides before the cast.
    return (ConsentRepository) Preconditions.checkNotNullFromProvides(instance.provideConsentRepository());
  }
}
