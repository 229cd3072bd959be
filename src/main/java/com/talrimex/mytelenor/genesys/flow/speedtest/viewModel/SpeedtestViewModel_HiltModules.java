package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Only groups the nested modules. The private constructor blocks instantiation.
 */
public final class SpeedtestViewModel_HiltModules {
  private SpeedtestViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true, so this module's entries all share one value.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SpeedtestViewModel vm);
  }
}
