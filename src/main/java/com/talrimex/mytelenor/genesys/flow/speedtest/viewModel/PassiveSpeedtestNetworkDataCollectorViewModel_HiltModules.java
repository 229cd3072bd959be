/*
 * Registers PassiveSpeedtestNetworkDataCollectorViewModel with Hilt's view model lookup through
 * two map bindings keyed by the class. KeyModule, in the activity-retained component, only adds
 * the class to the key set with a constant true value, while BindsModule, in the view model
 * component, maps the same key to the injected instance typed as ViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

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

public final class PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules {
  private PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PassiveSpeedtestNetworkDataCollectorViewModel.class)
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
    @LazyClassKey(PassiveSpeedtestNetworkDataCollectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PassiveSpeedtestNetworkDataCollectorViewModel vm);
  }
}
