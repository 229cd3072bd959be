/*
 * Supplies DocumentDetailViewModel to Dagger. The factory keeps a provider for the document
 * binaries use case, and each get call takes one use case from it and passes it through
 * newInstance to the view model constructor.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.domain.usecase.document.GetDocumentBinariesUseCase;

import dagger.internal.Provider;

public final class DocumentDetailViewModel_Factory implements Provider<DocumentDetailViewModel> {
  /**
   * This provider is queried on each get call and not held as a value, so its own scoping decides
   * whether view models share a use case.
   */
  private final Provider<GetDocumentBinariesUseCase> getDocumentBinariesUseCaseProvider;

  public DocumentDetailViewModel_Factory(
      Provider<GetDocumentBinariesUseCase> getDocumentBinariesUseCaseProvider) {
    this.getDocumentBinariesUseCaseProvider = getDocumentBinariesUseCaseProvider;
  }

  @Override
  public DocumentDetailViewModel get() {
    // This builds a new view model each time. Under Hilt the retention of view models is handled
    // by the ViewModel store, not by this factory.
    return newInstance(getDocumentBinariesUseCaseProvider.get());
  }

  public static DocumentDetailViewModel_Factory create(
      Provider<GetDocumentBinariesUseCase> getDocumentBinariesUseCaseProvider) {
    return new DocumentDetailViewModel_Factory(getDocumentBinariesUseCaseProvider);
  }

  public static DocumentDetailViewModel newInstance(
      GetDocumentBinariesUseCase getDocumentBinariesUseCase) {
    return new DocumentDetailViewModel(getDocumentBinariesUseCase);
  }
}
