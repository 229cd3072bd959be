package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DupEmailVerificationViewModel_HiltModules {
  private DupEmailVerificationViewModel_HiltModules() {
  }

  /**
   * Binds the view model into Hilt's ViewModel map through the abstract signature alone.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DupEmailVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the only value this key entry ever yields.
     */
    public static boolean provide() {
      return true;
    }
  }
}
