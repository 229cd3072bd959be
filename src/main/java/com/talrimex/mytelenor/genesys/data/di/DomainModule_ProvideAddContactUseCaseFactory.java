/*
 * Supplies AddContactUseCase by passing a ContactRepository from its provider to DomainModule,
 * which builds the use case. Any Provider<ContactRepository> fits, including the contact
 * repository factory in this package.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.contact.ContactRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.contact.AddContactUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DomainModule_ProvideAddContactUseCaseFactory implements Provider<AddContactUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepository> repositoryProvider;

  public DomainModule_ProvideAddContactUseCaseFactory(DomainModule module,
      Provider<ContactRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddContactUseCase get() {
    // The repository is obtained on each call; nothing is cached.
    return provideAddContactUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideAddContactUseCaseFactory create(DomainModule module,
      Provider<ContactRepository> repositoryProvider) {
    return new DomainModule_ProvideAddContactUseCaseFactory(module, repositoryProvider);
  }

  public static AddContactUseCase provideAddContactUseCase(DomainModule instance,
      ContactRepository repository) {
    // Rejects a null use case with NullPointerException.
    return (AddContactUseCase) Preconditions.checkNotNull(instance.provideAddContactUseCase(repository));
  }
}
