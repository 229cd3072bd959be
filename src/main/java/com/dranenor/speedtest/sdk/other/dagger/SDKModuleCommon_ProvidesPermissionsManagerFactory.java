/*
 * Supplies a PermissionsManager by taking one PermissionsStateSource from its provider and passing
 * it to SDKModuleCommon.providesPermissionsManager, and rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionsManager;
import OKL.PermissionsStateSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesPermissionsManagerFactory implements Provider<PermissionsManager> {
    private final SDKModuleCommon module;
    /**
     * Must yield a PermissionsStateSource; because the field is raw, a wrong object surfaces only
     * as ClassCastException inside get().
     */
    private final Provider permissionsManagerImplProvider;

    public SDKModuleCommon_ProvidesPermissionsManagerFactory(SDKModuleCommon module, Provider permissionsManagerImplProvider) {
        this.module = module;
        this.permissionsManagerImplProvider = permissionsManagerImplProvider;
    }

    @Override
    public PermissionsManager get() {
        // Each call fetches a value from the provider and calls the module again; no result is
        // kept here.
        return providesPermissionsManager(this.module, (PermissionsStateSource)this.permissionsManagerImplProvider.get());
    }

    public static SDKModuleCommon_ProvidesPermissionsManagerFactory create(SDKModuleCommon module, Provider permissionsManagerImplProvider) {
        return new SDKModuleCommon_ProvidesPermissionsManagerFactory(module, permissionsManagerImplProvider);
    }

    public static PermissionsManager providesPermissionsManager(SDKModuleCommon module, PermissionsStateSource permissionsManagerImpl) {
        // A null return from the module becomes a NullPointerException here instead of reaching
        // the caller.
        return (PermissionsManager)Preconditions.checkNotNullFromProvides(module.providesPermissionsManager(permissionsManagerImpl));
    }
}
