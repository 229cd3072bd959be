/*
 * Registers DeviceRenewalOrderViewModel with Hilt in two halves. BindsModule places the view model
 * in the ViewModel map of ViewModelComponent under its class key. KeyModule adds that key to the
 * key set held in ActivityRetainedComponent, which marks the class as Hilt-provided.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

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

public final class DeviceRenewalOrderViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only hosts the modules.
   */
  private DeviceRenewalOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceRenewalOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceRenewalOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceRenewalOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the returned true is a placeholder marker.
      return true;
    }
  }
}
