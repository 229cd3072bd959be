/*
 * Supplies a LocationDataSource from SDKModuleCommon.provideFusedLocationProvider, which takes a
 * PermissionChecker and a FusedClientProvider. create() or the constructor stores the module and
 * the two dependency providers without resolving them. Each get() then asks both providers for
 * their current values and passes them, with the module, to the static method, which turns a null
 * module result into an exception.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LocationDataSource;
import OKL.FusedClientProvider;
import OKL.PermissionChecker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvideFusedLocationProviderFactory implements Provider<LocationDataSource> {
    private final SDKModuleCommon module;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<FusedClientProvider> fusedClientProvider;

    @Override
    public LocationDataSource get() {
        // Both providers are queried on every call, the permission checker first, and this factory
        // keeps no instance, so each get() makes a new module call.
        return provideFusedLocationProvider(module, permissionCheckerProvider.get(), fusedClientProvider.get());
    }

    public SDKModuleCommon_ProvideFusedLocationProviderFactory(SDKModuleCommon module, Provider<PermissionChecker> permissionCheckerProvider, Provider<FusedClientProvider> fusedClientProvider) {
        this.module = module;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.fusedClientProvider = fusedClientProvider;
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static SDKModuleCommon_ProvideFusedLocationProviderFactory create(SDKModuleCommon module, Provider<PermissionChecker> permissionCheckerProvider, Provider<FusedClientProvider> fusedClientProvider) {
        return new SDKModuleCommon_ProvideFusedLocationProviderFactory(module, permissionCheckerProvider, fusedClientProvider);
    }

    /**
     * Static form for callers that already hold the dependencies. get() routes through it, so both
     * paths return the result passed through Preconditions.checkNotNullFromProvides.
     */
    public static LocationDataSource provideFusedLocationProvider(SDKModuleCommon module, PermissionChecker permissionChecker, FusedClientProvider fusedClientProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideFusedLocationProvider(permissionChecker, fusedClientProvider));
    }
}
