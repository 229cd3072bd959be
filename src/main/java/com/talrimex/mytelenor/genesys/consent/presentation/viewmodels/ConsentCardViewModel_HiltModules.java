package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ConsentCardViewModel_HiltModules {
  private ConsentCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConsentCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the value says nothing; only the key entry itself matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
