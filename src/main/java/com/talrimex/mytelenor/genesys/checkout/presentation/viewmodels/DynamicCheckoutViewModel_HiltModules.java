/*
 * Registers DynamicCheckoutViewModel with Hilt's view model lookup through two modules, both keyed
 * by the view model class. BindsModule maps that key to the view model instance in
 * ViewModelComponent. KeyModule adds the same key to a key set in ActivityRetainedComponent.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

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

public final class DynamicCheckoutViewModel_HiltModules {
  private DynamicCheckoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DynamicCheckoutViewModel to the Hilt view model map under its class as a lazily
     * resolved key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DynamicCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicCheckoutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DynamicCheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
