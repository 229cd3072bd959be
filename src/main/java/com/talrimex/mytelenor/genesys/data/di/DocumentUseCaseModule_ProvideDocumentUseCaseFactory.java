/*
 * Provides GetDocumentBinariesUseCase, which DocumentUseCaseModule builds from a
 * DocumentManagerRepository supplied by a provider. The module method that returns this type is
 * provideDocumentUseCase, and the static helper keeps that name.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.document.GetDocumentBinariesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DocumentUseCaseModule_ProvideDocumentUseCaseFactory implements Provider<GetDocumentBinariesUseCase> {
  private final DocumentUseCaseModule module;

  private final Provider<DocumentManagerRepository> repositoryProvider;

  public DocumentUseCaseModule_ProvideDocumentUseCaseFactory(DocumentUseCaseModule module,
      Provider<DocumentManagerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentBinariesUseCase get() {
    // Resolves the repository on each call and returns what the module builds, never null.
    return provideDocumentUseCase(module, repositoryProvider.get());
  }

  public static DocumentUseCaseModule_ProvideDocumentUseCaseFactory create(
      DocumentUseCaseModule module, Provider<DocumentManagerRepository> repositoryProvider) {
    return new DocumentUseCaseModule_ProvideDocumentUseCaseFactory(module, repositoryProvider);
  }

  public static GetDocumentBinariesUseCase provideDocumentUseCase(DocumentUseCaseModule instance,
      DocumentManagerRepository repository) {
    // A null from the module becomes a NullPointerException.
    return (GetDocumentBinariesUseCase) Preconditions.checkNotNull(instance.provideDocumentUseCase(repository));
  }
}
