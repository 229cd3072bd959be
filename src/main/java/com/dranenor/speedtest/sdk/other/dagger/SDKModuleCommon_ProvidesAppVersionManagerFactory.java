/*
 * Supplies an AppVersionManager from SDKModuleCommon.providesAppVersionManager, which takes only a
 * Context. get() fetches the Context from its provider each time and passes it to the static
 * method, where the Preconditions wrapper makes a null module result throw rather than return.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AppVersionManager;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesAppVersionManagerFactory implements Provider<AppVersionManager> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    @Override
    public AppVersionManager get() {
        return providesAppVersionManager(module, contextProvider.get());
    }

    public SDKModuleCommon_ProvidesAppVersionManagerFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Same effect as calling the constructor with these two arguments.
     */
    public static SDKModuleCommon_ProvidesAppVersionManagerFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesAppVersionManagerFactory(module, contextProvider);
    }

    public static AppVersionManager providesAppVersionManager(SDKModuleCommon module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesAppVersionManager(context));
    }
}
