/*
 * Makes SpeedtestViewModel available through Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set with a constant true value, and
 * BindsModule, in the view model component, binds the same class key to the injected view model
 * typed as ViewModel.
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

public final class SpeedtestViewModel_HiltModules {
  private SpeedtestViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SpeedtestViewModel.class)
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
    @LazyClassKey(SpeedtestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpeedtestViewModel vm);
  }
}
