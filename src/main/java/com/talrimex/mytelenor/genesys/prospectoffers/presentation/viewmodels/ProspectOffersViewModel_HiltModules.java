package com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProspectOffersViewModel_HiltModules {
  private ProspectOffersViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProspectOffersViewModel viewmodel);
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
