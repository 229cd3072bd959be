/*
 * Registers AccountManagerViewModel with Hilt's view-model lookup through two nested Dagger
 * modules: one binds the instance and the other declares its class key.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountManagerViewModel_HiltModules {
  /**
   * The constructor is private so the outer class is never instantiated; it only groups the
   * modules.
   */
  private AccountManagerViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, this module puts AccountManagerViewModel into a ViewModel map
   * that is keyed lazily by its class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountManagerViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, this module adds the same class key to the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of the key matters.
      return true;
    }
  }
}
