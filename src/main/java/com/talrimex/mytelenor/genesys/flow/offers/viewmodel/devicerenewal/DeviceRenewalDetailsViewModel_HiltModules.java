package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

import androidx.lifecycle.ViewModel;

/**
 * BindsModule exposes the view model as a ViewModel; KeyModule.provide always returns true.
 */
public final class DeviceRenewalDetailsViewModel_HiltModules {
  private DeviceRenewalDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeviceRenewalDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
