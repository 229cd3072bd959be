/*
 * Registers DocumentListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule is installed in the ViewModelComponent and puts the view model into the
 * HiltViewModelMap, keyed by its class. KeyModule is installed in the ActivityRetainedComponent
 * and adds the same class key to the map's key set.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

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

public final class DocumentListViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, since it only groups
   * the two nested modules.
   */
  private DocumentListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters, and the value is always true.
      return true;
    }
  }
}
