/*
 * Registers NativeOffersViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * the ViewModelComponent, puts the view model into the map Hilt uses to create view models, keyed
 * by its class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key
 * with a true value to the key set.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel;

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

public final class NativeOffersViewModel_HiltModules {
  private NativeOffersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NativeOffersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NativeOffersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NativeOffersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
