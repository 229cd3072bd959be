package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AddressSearchViewModel_HiltModules {
  private AddressSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry this contributes, not its value, registers AddressSearchViewModel's
     * key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
