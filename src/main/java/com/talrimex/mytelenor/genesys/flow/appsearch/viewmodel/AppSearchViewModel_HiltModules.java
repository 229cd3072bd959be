package com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppSearchViewModel_HiltModules {
  private AppSearchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract with a private constructor: binds() only declares that AppSearchViewModel is bound as
   * a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppSearchViewModel vm);
  }
}
