/*
 * Supplies a DocumentFilterStateHolder by calling provideDocumentFilterStateHolder on the
 * DocumentViewModelModule singleton, throwing if it returns null. The factory has no fields, so
 * one shared instance serves every create call.
 */
package com.talrimex.mytelenor.genesys.di;

import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DocumentViewModelModule_ProvideDocumentFilterStateHolderFactory implements Provider<DocumentFilterStateHolder> {
  @Override
  public DocumentFilterStateHolder get() {
    return provideDocumentFilterStateHolder();
  }

  public static DocumentViewModelModule_ProvideDocumentFilterStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentFilterStateHolder provideDocumentFilterStateHolder() {
    return Preconditions.checkNotNullFromProvides(DocumentViewModelModule.INSTANCE.provideDocumentFilterStateHolder());
  }

  /**
   * Lazily builds the shared factory when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final DocumentViewModelModule_ProvideDocumentFilterStateHolderFactory INSTANCE = new DocumentViewModelModule_ProvideDocumentFilterStateHolderFactory();
  }
}
