/*
 * Builds GetTextbookUseCase from a UtilityRepository through DomainModule. It takes the same
 * repository type as the save-textbook factory, so both can be wired to one UtilityRepository
 * provider.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.utility.GetTextbookUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DomainModule_ProvideGetTextbookUseCaseFactory implements Provider<GetTextbookUseCase> {
  private final DomainModule module;

  private final Provider<UtilityRepository> repositoryProvider;

  public DomainModule_ProvideGetTextbookUseCaseFactory(DomainModule module,
      Provider<UtilityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTextbookUseCase get() {
    // The repository provider is asked again on each call.
    return provideGetTextbookUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideGetTextbookUseCaseFactory create(DomainModule module,
      Provider<UtilityRepository> repositoryProvider) {
    return new DomainModule_ProvideGetTextbookUseCaseFactory(module, repositoryProvider);
  }

  public static GetTextbookUseCase provideGetTextbookUseCase(DomainModule instance,
      UtilityRepository repository) {
    // NullPointerException if DomainModule returns null.
    return (GetTextbookUseCase) Preconditions.checkNotNull(instance.provideGetTextbookUseCase(repository));
  }
}
