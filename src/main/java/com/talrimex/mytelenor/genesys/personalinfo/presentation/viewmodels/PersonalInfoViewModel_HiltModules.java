package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PersonalInfoViewModel_HiltModules {
  private PersonalInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Nothing here depends on input or state, so the value is constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
