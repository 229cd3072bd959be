package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ExtraInfoViewModel_HiltModules {
  private ExtraInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExtraInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value decides nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
