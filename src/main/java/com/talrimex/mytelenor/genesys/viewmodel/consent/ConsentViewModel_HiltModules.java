package com.talrimex.mytelenor.genesys.viewmodel.consent;

import androidx.lifecycle.ViewModel;

public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that a ConsentViewModel is exposed as a ViewModel.
     */
    public abstract ViewModel binds(ConsentViewModel vm);
  }
}
