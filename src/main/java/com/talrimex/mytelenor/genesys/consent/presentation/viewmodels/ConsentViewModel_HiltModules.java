/*
 * Registers ConsentViewModel with Hilt's view-model lookup in two halves. BindsModule, installed
 * in the view-model component, maps the class key to the injected instance so it can be built.
 * KeyModule, installed in the activity-retained component, adds the same class key with the value
 * true to the key set. Hilt uses that key set to recognise which view models it creates.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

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

public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
