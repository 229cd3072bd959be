package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

import androidx.lifecycle.ViewModel;

public final class PlanDetailsViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's presence under the class name is what registers this view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlanDetailsViewModel viewModel);
  }

  private PlanDetailsViewModel_HiltModules() {
  }
}
