/*
 * Hooks SpeedtestLandingViewModel into Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, puts the class into the key set with a constant true, and
 * BindsModule, installed in the view model component, maps that same class key to the injected
 * view model as a ViewModel.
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

public final class SpeedtestLandingViewModel_HiltModules {
  private SpeedtestLandingViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SpeedtestLandingViewModel.class)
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
    @LazyClassKey(SpeedtestLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpeedtestLandingViewModel vm);
  }
}
