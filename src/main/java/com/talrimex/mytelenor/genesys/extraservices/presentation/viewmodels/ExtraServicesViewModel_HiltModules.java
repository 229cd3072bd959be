package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ExtraServicesViewModel_HiltModules {
  private ExtraServicesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that places the view model in the ViewModel map.
     */
    public abstract ViewModel binds(ExtraServicesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The entry only marks the view model class as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
