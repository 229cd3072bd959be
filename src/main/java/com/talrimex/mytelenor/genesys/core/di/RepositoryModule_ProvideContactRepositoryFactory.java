/*
 * Gives out a ContactRepository by delegating to RepositoryModule.provideContactRepository. Only
 * the interface type reaches consumers.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ContactRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideContactRepositoryFactory implements Provider<ContactRepository> {
  /**
   * This is the single stored dependency, since provideContactRepository takes no parameters.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideContactRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ContactRepository get() {
    return provideContactRepository(module);
  }

  public static RepositoryModule_ProvideContactRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideContactRepositoryFactory(module);
  }

  public static ContactRepository provideContactRepository(RepositoryModule instance) {
    // Nothing is cached here. The module result goes through Preconditions.checkNotNullFromProvides and is cast to
    // ContactRepository.
    return (ContactRepository) Preconditions.checkNotNullFromProvides(instance.provideContactRepository());
  }
}
