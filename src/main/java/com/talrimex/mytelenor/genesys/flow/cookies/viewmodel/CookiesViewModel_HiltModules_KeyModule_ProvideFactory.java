/*
 * Exposes KeyModule.provide() as a Boolean provider. create() returns one shared instance, which
 * the holder class builds lazily on first use.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel;

import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CookiesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    @Override
    public Boolean get() {
        // Boxes the constant from KeyModule so that this class fits the Provider<Boolean> type.
        return Boolean.valueOf(provide());
    }

    public static CookiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CookiesViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final CookiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookiesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
