/*
 * Supplies a LifecycleSource from SDKModuleCommon.providesAppVisibilityMonitor, built from the
 * Application. get() resolves the Application provider on every call and delegates to the static
 * method, which null-checks the module's result; nothing is cached, so each get() triggers a new
 * module call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LifecycleSource;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesAppVisibilityMonitorFactory implements Provider<LifecycleSource> {
    private final SDKModuleCommon module;
    private final Provider<Application> applicationProvider;

    @Override
    public LifecycleSource get() {
        return providesAppVisibilityMonitor(module, applicationProvider.get());
    }

    public SDKModuleCommon_ProvidesAppVisibilityMonitorFactory(SDKModuleCommon module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static SDKModuleCommon_ProvidesAppVisibilityMonitorFactory create(SDKModuleCommon module, Provider<Application> applicationProvider) {
        return new SDKModuleCommon_ProvidesAppVisibilityMonitorFactory(module, applicationProvider);
    }

    /**
     * Usable directly by callers that already hold the Application; get() goes through it as well.
     */
    public static LifecycleSource providesAppVisibilityMonitor(SDKModuleCommon module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providesAppVisibilityMonitor(application));
    }
}
