/*
 * Builds DocumentListViewModel from three dependencies: a SavedStateHandle, a
 * DocumentFilterStateHolder and a GetDocumentsUseCase. The constructor and create both store the
 * three providers. On each get call, one value is drawn from each provider and passed to
 * newInstance, which forwards them to the view model constructor in the same order.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.talrimex.mytelenor.genesys.document.domain.usecase.GetDocumentsUseCase;
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder;

import dagger.internal.Provider;

public final class DocumentListViewModel_Factory implements Provider<DocumentListViewModel> {
  /**
   * Under Hilt, the SavedStateHandle is bound in the ViewModelComponent, so each view model
   * receives the handle of its own owner.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * DocumentFilterViewModel_Factory takes the same holder type. Whether the list and filter view
   * models share one holder depends on this provider's scoping.
   */
  private final Provider<DocumentFilterStateHolder> filterStateHolderProvider;

  private final Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

  public DocumentListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocumentFilterStateHolder> filterStateHolderProvider,
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filterStateHolderProvider = filterStateHolderProvider;
    this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
  }

  @Override
  public DocumentListViewModel get() {
    // The providers are queried on every call, so each get builds a new view model. The arguments
    // must stay in the order newInstance declares, and the two holder and use case types differ,
    // so a wrong order would not compile.
    return newInstance(savedStateHandleProvider.get(), filterStateHolderProvider.get(), getDocumentsUseCaseProvider.get());
  }

  public static DocumentListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocumentFilterStateHolder> filterStateHolderProvider,
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider) {
    return new DocumentListViewModel_Factory(savedStateHandleProvider, filterStateHolderProvider, getDocumentsUseCaseProvider);
  }

  public static DocumentListViewModel newInstance(SavedStateHandle savedStateHandle,
      DocumentFilterStateHolder filterStateHolder, GetDocumentsUseCase getDocumentsUseCase) {
    // The arguments are passed through unchanged. Any check on them is left to the constructor.
    return new DocumentListViewModel(savedStateHandle, filterStateHolder, getDocumentsUseCase);
  }
}
