package com.talrimex.mytelenor.genesys.address.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry this contributes, not its value, registers AddressViewModel's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
