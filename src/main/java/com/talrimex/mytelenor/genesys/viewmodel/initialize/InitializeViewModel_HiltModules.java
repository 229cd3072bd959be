package com.talrimex.mytelenor.genesys.viewmodel.initialize;

import androidx.lifecycle.ViewModel;

public final class InitializeViewModel_HiltModules {
  private InitializeViewModel_HiltModules() {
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
     * Abstract with no body; it only declares that an InitializeViewModel is exposed as a
     * ViewModel.
     */
    public abstract ViewModel binds(InitializeViewModel vm);
  }
}
