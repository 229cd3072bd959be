/*
 * Supplies GetDocumentsUseCase objects to Dagger. The factory keeps a repository provider, and
 * each get call takes a repository from it and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.talrimex.mytelenor.genesys.document.domain.usecase;

import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository;

import dagger.internal.Provider;

public final class GetDocumentsUseCase_Factory implements Provider<GetDocumentsUseCase> {
  private final Provider<DocumentManagerRepository> repositoryProvider;

  public GetDocumentsUseCase_Factory(Provider<DocumentManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentsUseCase get() {
    // Each call builds a new use case. Whether the repository is shared between calls depends on
    // how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetDocumentsUseCase_Factory create(
      Provider<DocumentManagerRepository> repositoryProvider) {
    return new GetDocumentsUseCase_Factory(repositoryProvider);
  }

  public static GetDocumentsUseCase newInstance(DocumentManagerRepository repository) {
    return new GetDocumentsUseCase(repository);
  }
}
