/*
 * Supplies SaveTextbookUseCase: get draws a UtilityRepository from its provider, and DomainModule
 * constructs the use case around it. The wiring matches the get-textbook factory and differs only
 * in the module method called.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.utility.SaveTextbookUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DomainModule_ProvideSaveTextbookUseCaseFactory implements Provider<SaveTextbookUseCase> {
  private final DomainModule module;

  private final Provider<UtilityRepository> repositoryProvider;

  public DomainModule_ProvideSaveTextbookUseCaseFactory(DomainModule module,
      Provider<UtilityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveTextbookUseCase get() {
    // No memoization; each call returns what the module builds for a freshly requested repository.
    return provideSaveTextbookUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideSaveTextbookUseCaseFactory create(DomainModule module,
      Provider<UtilityRepository> repositoryProvider) {
    return new DomainModule_ProvideSaveTextbookUseCaseFactory(module, repositoryProvider);
  }

  public static SaveTextbookUseCase provideSaveTextbookUseCase(DomainModule instance,
      UtilityRepository repository) {
    // Guards against a null module result with NullPointerException.
    return (SaveTextbookUseCase) Preconditions.checkNotNull(instance.provideSaveTextbookUseCase(repository));
  }
}
