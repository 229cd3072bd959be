/*
 * Registers DupEmailVerificationViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in the ViewModelComponent, puts the view model into Hilt's map of
 * ViewModel bindings, keyed lazily by its class. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class key to the key set that marks the class as an
 * injectable view model. Both annotations name the same class, so the binding and its key match.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels;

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

public final class DupEmailVerificationViewModel_HiltModules {
  private DupEmailVerificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DupEmailVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DupEmailVerificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DupEmailVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key is used from the key set, so the value is a constant true.
      return true;
    }
  }
}
