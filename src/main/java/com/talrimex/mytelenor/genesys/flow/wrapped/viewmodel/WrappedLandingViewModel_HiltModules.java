package com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * This is only a holder for the nested modules; the private constructor prevents instances.
 */
public final class WrappedLandingViewModel_HiltModules {
  private WrappedLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WrappedLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; no other value is possible.
     */
    public static boolean provide() {
      return true;
    }
  }
}
