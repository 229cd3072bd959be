/*
 * Turns an Android Context into a PermissionsStateSource through
 * SDKModuleCommon.providesPermissionsManagerImpl; that is the type the permission-checker and
 * permissions-manager factories cast their first provider to.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionsStateSource;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesPermissionsManagerImplFactory implements Provider<PermissionsStateSource> {
    private final SDKModuleCommon module;
    /**
     * Must yield an android.content.Context; anything else fails the cast in get() with
     * ClassCastException.
     */
    private final Provider contextProvider;

    public SDKModuleCommon_ProvidesPermissionsManagerImplFactory(SDKModuleCommon module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PermissionsStateSource get() {
        return providesPermissionsManagerImpl(this.module, (Context)this.contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesPermissionsManagerImplFactory create(SDKModuleCommon module, Provider contextProvider) {
        return new SDKModuleCommon_ProvidesPermissionsManagerImplFactory(module, contextProvider);
    }

    public static PermissionsStateSource providesPermissionsManagerImpl(SDKModuleCommon module, Context context) {
        // A null from the module is turned into a NullPointerException rather than returned.
        return (PermissionsStateSource)Preconditions.checkNotNullFromProvides(module.providesPermissionsManagerImpl(context));
    }
}
