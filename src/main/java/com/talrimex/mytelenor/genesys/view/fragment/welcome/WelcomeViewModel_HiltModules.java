package com.talrimex.mytelenor.genesys.view.fragment.welcome;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of this entry under WelcomeViewModel's key
     * matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
