package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DocumentFilterViewModel_HiltModules {
  private DocumentFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract on purpose: the signature alone maps this view model into the ViewModel bindings.
     */
    public abstract ViewModel binds(DocumentFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is always true; only the presence of this key matters.
      return true;
    }
  }
}
