/*
 * Supplies the Application object returned by SDKModuleCommon.providesApplication, which takes no
 * arguments. The factory holds only the module, and get() forwards straight to the static method,
 * so both paths end in the same single module call and return what the module returns.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesApplicationFactory implements Provider<Application> {
    private final SDKModuleCommon module;

    @Override
    public Application get() {
        return providesApplication(module);
    }

    public SDKModuleCommon_ProvidesApplicationFactory(SDKModuleCommon module) {
        this.module = module;
    }

    /**
     * Equivalent to the constructor.
     */
    public static SDKModuleCommon_ProvidesApplicationFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesApplicationFactory(module);
    }

    public static Application providesApplication(SDKModuleCommon module) {
        // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.providesApplication());
    }
}
