package com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  /**
   * Abstract binding that exposes ProductDetailsViewModel as a ViewModel. The private constructor
   * means it is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductDetailsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value never varies.
     */
    public static boolean provide() {
      return true;
    }
  }
}
