package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Only holds the two nested modules. The private constructor blocks instantiation.
 */
public final class PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules {
  private PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true, so every entry from this key module carries the same value.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PassiveSpeedtestNetworkDataCollectorViewModel vm);
  }
}
