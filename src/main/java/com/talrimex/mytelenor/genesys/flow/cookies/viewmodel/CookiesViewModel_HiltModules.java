/*
 * Registers CookiesViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, maps the class key to the view model instance. KeyModule, in the
 * ActivityRetainedComponent, marks the same key as present, so it can be found before any view
 * model is built.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel;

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

public final class CookiesViewModel_HiltModules {
    private CookiesViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CookiesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CookiesViewModel cookiesViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CookiesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value true carries no other meaning.
            return true;
        }
    }
}
