package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import androidx.lifecycle.ViewModel;

public final class ResultViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; registration comes from the entry existing under this class name.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResultViewModel viewModel);
  }

  private ResultViewModel_HiltModules() {
  }
}
