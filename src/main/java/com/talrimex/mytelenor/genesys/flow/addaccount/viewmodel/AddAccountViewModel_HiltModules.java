package com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddAccountViewModel_HiltModules {
  private AddAccountViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract with a private constructor: binds() only declares that AddAccountViewModel is bound
   * as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddAccountViewModel vm);
  }
}
