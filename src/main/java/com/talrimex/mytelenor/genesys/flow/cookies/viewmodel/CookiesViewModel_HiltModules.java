package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CookiesViewModel_HiltModules {
    private CookiesViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds CookiesViewModel as a ViewModel in the map keyed by its class name.
         */
        public abstract ViewModel binds(CookiesViewModel cookiesViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }
}
