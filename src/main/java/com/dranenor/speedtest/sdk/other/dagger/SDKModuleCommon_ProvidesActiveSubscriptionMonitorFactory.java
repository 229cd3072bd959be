/*
 * Supplies an Initializer made by SDKModuleCommon.providesActiveSubscriptionMonitor from a
 * Context, a PermissionsManager and a PermissionChecker. The instance holds only the module and
 * three providers. get() resolves each provider in turn and forwards the values to the static
 * method, which can also be called directly when the dependencies are already in hand.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.Initializer;
import OKL.PermissionsManager;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory implements Provider<Initializer> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;
    private final Provider<PermissionsManager> permissionsManagerProvider;
    private final Provider<PermissionChecker> permissionsCheckerProvider;

    @Override
    public Initializer get() {
        // Arguments are evaluated left to right, so the Context provider runs first, then the
        // PermissionsManager provider, then the PermissionChecker provider; a provider with side
        // effects sees that order, and each get() makes a new module call.
        return providesActiveSubscriptionMonitor(module, contextProvider.get(), permissionsManagerProvider.get(), permissionsCheckerProvider.get());
    }

    public SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory(SDKModuleCommon module, Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionChecker> permissionsCheckerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
    }

    /**
     * Equivalent to the public constructor.
     */
    public static SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory create(SDKModuleCommon module, Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionChecker> permissionsCheckerProvider) {
        return new SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before it is returned, both on the get() path and on direct
     * calls.
     */
    public static Initializer providesActiveSubscriptionMonitor(SDKModuleCommon module, Context context, PermissionsManager permissionsManager, PermissionChecker permissionChecker) {
        return Preconditions.checkNotNullFromProvides(module.providesActiveSubscriptionMonitor(context, permissionsManager, permissionChecker));
    }
}
