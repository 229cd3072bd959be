/*
 * Supplies a CouponsRepository from RepositoryModule.provideCouponsRepository, typed as the
 * interface so that consumers do not see the concrete class.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideCouponsRepositoryFactory implements Provider<CouponsRepository> {
  /**
   * No other providers are stored, because provideCouponsRepository takes no inputs.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideCouponsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CouponsRepository get() {
    return provideCouponsRepository(module);
  }

  public static RepositoryModule_ProvideCouponsRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideCouponsRepositoryFactory(module);
  }

  public static CouponsRepository provideCouponsRepository(RepositoryModule instance) {
    // The module is asked again per call, and the result passes through Preconditions.checkNotNullFromProvides before the cast.
    return (CouponsRepository) Preconditions.checkNotNullFromProvides(instance.provideCouponsRepository());
  }
}
