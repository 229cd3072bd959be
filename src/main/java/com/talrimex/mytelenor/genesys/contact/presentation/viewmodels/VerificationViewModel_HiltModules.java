package com.talrimex.mytelenor.genesys.contact.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationViewModel vm);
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
