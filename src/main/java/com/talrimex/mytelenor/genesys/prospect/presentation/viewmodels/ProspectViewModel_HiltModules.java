package com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProspectViewModel_HiltModules {
  private ProspectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProspectViewModel vm);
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
