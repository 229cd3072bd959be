package com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DevicePageViewModel_HiltModules {
  private DevicePageViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true, so the returned value carries nothing beyond the entry's existence.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DevicePageViewModel vm);
  }
}
