package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * This is only a holder for the nested modules; the private constructor prevents instances.
 */
public final class XtvSelectCtnViewModel_HiltModules {
  private XtvSelectCtnViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(XtvSelectCtnViewModel vm);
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
