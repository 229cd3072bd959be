/*
 * Registers ProspectOffersViewModel with Hilt in two halves. BindsModule, installed in the
 * view-model component, maps the view-model class to the injected instance. KeyModule, installed
 * in the activity-retained component, adds the same class key to a key set. The outer class only
 * groups the two modules and cannot be instantiated.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels;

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

public final class ProspectOffersViewModel_HiltModules {
  private ProspectOffersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProspectOffersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProspectOffersViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProspectOffersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker, since the class key is what records the view model.
      return true;
    }
  }
}
