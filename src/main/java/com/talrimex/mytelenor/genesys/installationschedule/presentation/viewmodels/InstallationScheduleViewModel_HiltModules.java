/*
 * Registers InstallationScheduleViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. BindsModule, installed in ViewModelComponent, maps the class to the
 * ViewModel instance. KeyModule, installed in ActivityRetainedComponent, adds the class to the key
 * set with a true marker, so the class is known before any instance exists.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels;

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

public final class InstallationScheduleViewModel_HiltModules {
  private InstallationScheduleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstallationScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstallationScheduleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstallationScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the map key carries the information.
      return true;
    }
  }
}
