/*
 * Supplies DocumentFilterViewModel to Dagger. The factory keeps a provider for the filter state
 * holder, and each get call takes a holder from it and passes it through newInstance to the view
 * model constructor.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder;

import dagger.internal.Provider;

public final class DocumentFilterViewModel_Factory implements Provider<DocumentFilterViewModel> {
  private final Provider<DocumentFilterStateHolder> filterStateHolderProvider;

  public DocumentFilterViewModel_Factory(
      Provider<DocumentFilterStateHolder> filterStateHolderProvider) {
    this.filterStateHolderProvider = filterStateHolderProvider;
  }

  @Override
  public DocumentFilterViewModel get() {
    // DocumentListViewModel_Factory also takes a DocumentFilterStateHolder provider. Whether both
    // view models see the same holder depends on how that provider is scoped, not on this code.
    return newInstance(filterStateHolderProvider.get());
  }

  public static DocumentFilterViewModel_Factory create(
      Provider<DocumentFilterStateHolder> filterStateHolderProvider) {
    return new DocumentFilterViewModel_Factory(filterStateHolderProvider);
  }

  public static DocumentFilterViewModel newInstance(DocumentFilterStateHolder filterStateHolder) {
    return new DocumentFilterViewModel(filterStateHolder);
  }
}
