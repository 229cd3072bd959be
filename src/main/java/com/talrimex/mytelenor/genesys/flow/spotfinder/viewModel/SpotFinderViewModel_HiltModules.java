package com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind and key modules for SpotFinderViewModel. The private constructor stops
 * instantiation.
 */
public final class SpotFinderViewModel_HiltModules {
  private SpotFinderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpotFinderViewModel spotFinderViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the presence of this entry matters.
     */
    public static boolean provide() {
       return true;
    }
  }
}
