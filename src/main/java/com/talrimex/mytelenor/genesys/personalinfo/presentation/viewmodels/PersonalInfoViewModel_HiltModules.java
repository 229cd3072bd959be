/*
 * Holds two Dagger modules that register PersonalInfoViewModel with Hilt. BindsModule, installed
 * in ViewModelComponent, adds the view model to the HiltViewModelMap multibinding under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 * The private constructor stops the outer holder from being instantiated.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels;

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

public final class PersonalInfoViewModel_HiltModules {
  private PersonalInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This always returns true. The entry's key, PersonalInfoViewModel's class, is what this
      // binding adds to the key set.
      return true;
    }
  }
}
