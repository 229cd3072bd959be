package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for ThrowAgbFriendlistViewModel. The private constructor keeps
 * it from being instantiated.
 */
public final class ThrowAgbFriendlistViewModel_HiltModules {
  private ThrowAgbFriendlistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ThrowAgbFriendlistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the presence of this key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
