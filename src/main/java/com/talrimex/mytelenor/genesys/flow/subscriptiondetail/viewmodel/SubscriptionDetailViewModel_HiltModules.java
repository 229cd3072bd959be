/*
 * Registers SubscriptionDetailViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, adds the instance to the ViewModel map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same key to the key set. The private
 * constructor keeps the outer class from being instantiated.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel;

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

public final class SubscriptionDetailViewModel_HiltModules {
  private SubscriptionDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected SubscriptionDetailViewModel as a ViewModel map entry, keyed lazily by
     * class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionDetailViewModel subscriptionDetailViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
       // Always true; only the presence of the key in the set carries meaning.
       return true;
    }
  }
}
