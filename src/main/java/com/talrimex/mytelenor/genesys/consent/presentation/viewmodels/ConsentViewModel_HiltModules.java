package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key entry matters, the value carries no information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
