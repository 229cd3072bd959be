/*
 * Registers AddAccountViewModel with Hilt's ViewModel lookup in two steps. KeyModule adds its
 * class key to the key set in the activity-retained component. BindsModule maps the same key to
 * the actual instance in the ViewModel component.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel;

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

public final class AddAccountViewModel_HiltModules {
  private AddAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean holds no data. The map key alone marks the class as an injectable ViewModel.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddAccountViewModel vm);
  }
}
