/*
 * Exposes an AccountRepository by delegating to RepositoryModule.provideAccountRepository. Callers
 * see only the interface type, so the implementation the module picks stays behind it.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Provider<AccountRepository> {
  /**
   * This is the only field, because the module method takes no arguments.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideAccountRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module);
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(module);
  }

  public static AccountRepository provideAccountRepository(RepositoryModule instance) {
    // Each call goes to the module again, and its result passes through Preconditions.checkNotNullFromProvides before the cast.
    return (AccountRepository) Preconditions.checkNotNullFromProvides(instance.provideAccountRepository());
  }
}
