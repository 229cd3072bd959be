/*
 * Registers WrappedLandingViewModel with Hilt's view model lookup through two modules. BindsModule
 * lives in the ViewModelComponent and maps the class key to the view model. KeyModule lives in the
 * ActivityRetainedComponent and adds the same key to the key set.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel;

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

public final class WrappedLandingViewModel_HiltModules {
  /**
   * Private so the class serves only as a holder for the two nested modules.
   */
  private WrappedLandingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WrappedLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WrappedLandingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WrappedLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set carries meaning.
      return true;
    }
  }
}
