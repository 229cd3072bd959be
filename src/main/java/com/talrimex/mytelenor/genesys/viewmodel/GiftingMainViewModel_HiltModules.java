package com.talrimex.mytelenor.genesys.viewmodel;

import androidx.lifecycle.ViewModel;

public final class GiftingMainViewModel_HiltModules {
  private GiftingMainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GiftingMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is always true. Only the presence of this entry under GiftingMainViewModel's key
      // matters.
      return true;
    }
  }
}
