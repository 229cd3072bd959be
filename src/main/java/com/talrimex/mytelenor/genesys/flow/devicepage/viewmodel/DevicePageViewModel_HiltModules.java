/*
 * Registers DevicePageViewModel in Hilt's view model maps through two modules keyed by the same
 * lazy class key. KeyModule, in the activity-retained component, adds the class to the key set
 * with a true marker. BindsModule, in the view model component, maps that key to the instance as a
 * ViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel;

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

public final class DevicePageViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being created; it only groups the two modules.
   */
  private DevicePageViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DevicePageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DevicePageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevicePageViewModel vm);
  }
}
