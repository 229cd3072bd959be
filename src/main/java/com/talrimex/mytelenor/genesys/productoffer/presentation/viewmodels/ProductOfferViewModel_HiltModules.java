package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProductOfferViewModel_HiltModules {
  private ProductOfferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductOfferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value decides nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
