/*
 * Registers ThrowAgbFriendlistViewModel with Hilt: BindsModule puts the instance into the
 * ViewModel map of the ViewModelComponent, and KeyModule adds a true entry to the key set in the
 * ActivityRetainedComponent that marks the class as a Hilt ViewModel. Both key their entry lazily
 * by class name, and private constructors keep the holder and modules from being instantiated.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb;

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

public final class ThrowAgbFriendlistViewModel_HiltModules {
  private ThrowAgbFriendlistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThrowAgbFriendlistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThrowAgbFriendlistViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThrowAgbFriendlistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
