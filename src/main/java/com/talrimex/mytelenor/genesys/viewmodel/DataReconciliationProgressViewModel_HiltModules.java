package com.talrimex.mytelenor.genesys.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DataReconciliationProgressViewModel_HiltModules {
  private DataReconciliationProgressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DataReconciliationProgressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is always true. Only the presence of this entry under
      // DataReconciliationProgressViewModel's key matters.
      return true;
    }
  }
}
