/*
 * Registers ProspectViewModel with Hilt through two Dagger modules. The one installed in
 * ViewModelComponent maps the class key to the view model; the one in ActivityRetainedComponent
 * puts the same key into a key set.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels;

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

public final class ProspectViewModel_HiltModules {
  private ProspectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the multibound ViewModel map under a lazy class key, so
     * the key is looked up by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProspectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProspectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProspectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
