package com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NetworkPageViewModel_HiltModules {
  private NetworkPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds NetworkPageViewModel as a ViewModel. Abstract with a private constructor, so it is
     * never instantiated.
     */
    public abstract ViewModel binds(NetworkPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
