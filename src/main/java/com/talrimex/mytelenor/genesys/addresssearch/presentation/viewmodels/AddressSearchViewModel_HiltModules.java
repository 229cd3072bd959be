/*
 * Registers AddressSearchViewModel with Hilt in two parts. BindsModule, installed in the ViewModel
 * component, binds the view model into the ViewModel map under its class key. KeyModule, installed
 * in the activity-retained component, contributes the same class key to the key set with the value
 * true. The private constructors prevent these holders from being instantiated.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels;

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

public final class AddressSearchViewModel_HiltModules {
  private AddressSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
