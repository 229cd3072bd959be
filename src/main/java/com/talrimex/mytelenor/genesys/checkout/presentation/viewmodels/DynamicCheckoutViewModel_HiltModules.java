package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DynamicCheckoutViewModel_HiltModules {
  private DynamicCheckoutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the plain ViewModel type.
     */
    public abstract ViewModel binds(DynamicCheckoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant value. Only the existence of this entry matters.
      return true;
    }
  }
}
