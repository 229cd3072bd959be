/*
 * Registers ConsentCardViewModel with Hilt's view-model lookup in two halves. BindsModule is
 * installed in the view-model component and maps the class key to the injected instance so it can
 * be built. KeyModule is installed in the activity-retained component and adds the same class key,
 * with the value true, to the key set. Hilt consults that key set to decide which view models it
 * creates.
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

public final class ConsentCardViewModel_HiltModules {
  private ConsentCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsentCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsentCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
