/*
 * Registers GetCouponsViewModel in Hilt's view model maps through two modules that use the same
 * lazy class key. KeyModule is installed in the activity-retained component and adds the class to
 * the key set with a true marker. BindsModule is installed in the view model component and maps
 * that key to the instance, exposed as a ViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel;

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

public final class GetCouponsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being created; it only groups the two modules.
   */
  private GetCouponsViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(GetCouponsViewModel.class)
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
    @LazyClassKey(GetCouponsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetCouponsViewModel vm);
  }
}
