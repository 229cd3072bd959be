package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Only groups the key and binds modules. The private constructor prevents instances.
 */
public final class SpeedtestLandingViewModel_HiltModules {
  private SpeedtestLandingViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true, so entries from this module never differ in value.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SpeedtestLandingViewModel vm);
  }
}
