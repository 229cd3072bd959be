package com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NativeOffersViewModel_HiltModules {
  private NativeOffersViewModel_HiltModules() {
  }

  /**
   * Binds NativeOffersViewModel as a ViewModel. Abstract with a private constructor, so it is
   * never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NativeOffersViewModel vm);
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
