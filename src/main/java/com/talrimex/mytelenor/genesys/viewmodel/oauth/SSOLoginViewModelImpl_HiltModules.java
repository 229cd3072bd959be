package com.talrimex.mytelenor.genesys.viewmodel.oauth;

import androidx.lifecycle.ViewModel;

public final class SSOLoginViewModelImpl_HiltModules {
  private SSOLoginViewModelImpl_HiltModules() {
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
     * Abstract with no body; it only declares that an SSOLoginViewModelImpl is exposed as a
     * ViewModel.
     */
    public abstract ViewModel binds(SSOLoginViewModelImpl vm);
  }
}
