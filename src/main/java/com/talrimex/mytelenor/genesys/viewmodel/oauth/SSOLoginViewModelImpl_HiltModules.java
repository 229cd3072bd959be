/*
 * Registers SSOLoginViewModelImpl for Hilt's view model lookup. KeyModule puts its class key into
 * the key set of the activity-retained component, and BindsModule maps the same key to the
 * instance in the view model component, exposed as a ViewModel.
 */
package com.talrimex.mytelenor.genesys.viewmodel.oauth;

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

public final class SSOLoginViewModelImpl_HiltModules {
  private SSOLoginViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SSOLoginViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true carries no other meaning; the class key it is stored under is what
      // registers the type.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SSOLoginViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SSOLoginViewModelImpl vm);
  }
}
