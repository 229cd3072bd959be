package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The private constructors stop this holder and its modules from being instantiated.
 */
public final class AccountManagerViewModel_HiltModules {
  private AccountManagerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountManagerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks that the view model key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
