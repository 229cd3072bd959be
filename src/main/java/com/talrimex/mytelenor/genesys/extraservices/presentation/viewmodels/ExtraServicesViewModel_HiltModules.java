/*
 * Registers ExtraServicesViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the view model's lazy class key to its ViewModel binding. KeyModule, in
 * the ActivityRetainedComponent, adds the same key to the key set that marks the class as
 * injectable. Both annotations must name the same class.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels;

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

public final class ExtraServicesViewModel_HiltModules {
  private ExtraServicesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExtraServicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExtraServicesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExtraServicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set, so the value is a constant true.
      return true;
    }
  }
}
