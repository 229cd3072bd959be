/*
 * Registers SpotFinderViewModel with Hilt through two modules. BindsModule puts the instance into
 * the ViewModelComponent map under the class key. KeyModule puts an entry under the same key into
 * the ActivityRetainedComponent key set. The private constructor blocks instantiation of the outer
 * class.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel;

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

public final class SpotFinderViewModel_HiltModules {
  private SpotFinderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected SpotFinderViewModel as a ViewModel in the map. The key is the class,
     * looked up lazily by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SpotFinderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpotFinderViewModel spotFinderViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpotFinderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
       // The value is always true; only the key's presence in the set matters.
       return true;
    }
  }
}
