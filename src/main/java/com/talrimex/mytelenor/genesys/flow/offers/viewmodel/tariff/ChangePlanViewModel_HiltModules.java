/*
 * Registers ChangePlanViewModel with Hilt's view model support through two Dagger modules that use
 * the same class key. KeyModule, installed in the activity-retained component, adds the class to
 * the key set of injectable view models. BindsModule, installed in the view model component, maps
 * that key to the view model instance.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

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

public final class ChangePlanViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true has no meaning of its own; only the map key this entry contributes is
     * used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangePlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets Hilt return the view model as a plain ViewModel looked up by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangePlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePlanViewModel viewModel);
  }

  private ChangePlanViewModel_HiltModules() {
  }
}
