/*
 * Registers DataReconciliationProgressViewModel with Hilt's view-model lookup through two nested
 * Dagger modules. One binds the instance into the ViewModelComponent map, and the other marks its
 * class key in the activity-retained key set.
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

public final class DataReconciliationProgressViewModel_HiltModules {
  private DataReconciliationProgressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as the base ViewModel under its class key, so lookups by class find
     * this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DataReconciliationProgressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DataReconciliationProgressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, and the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DataReconciliationProgressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
