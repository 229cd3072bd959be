/*
 * Supplies the KeyModule key-set value for DocumentDetailViewModel as a Dagger Provider. Both get
 * and provide go through KeyModule.provide, so the result is always true.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

import dagger.internal.Provider;

public final class DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed here to satisfy Provider<Boolean>.
    return provide();
  }

  public static DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every caller gets the same lazily created instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
