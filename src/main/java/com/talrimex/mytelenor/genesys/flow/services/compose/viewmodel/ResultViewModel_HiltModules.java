package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ResultViewModel_HiltModules {
  private ResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ResultViewModel to the ViewModel type; it has no body.
     */
    public abstract ViewModel binds(ResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; no input or state changes the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
