/*
 * Registers GiftingMainViewModel with Hilt's view-model lookup through two nested Dagger modules.
 * One binds the instance into the ViewModelComponent map, and the other marks its class key in the
 * activity-retained key set.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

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

public final class GiftingMainViewModel_HiltModules {
  private GiftingMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as the base ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GiftingMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GiftingMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GiftingMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
