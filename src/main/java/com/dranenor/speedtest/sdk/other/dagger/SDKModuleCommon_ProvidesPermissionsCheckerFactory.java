/*
 * Supplies a PermissionChecker by gathering a PermissionsStateSource, a
 * NonSystemLocationPermissionSource and an AndroidPersistenceManager from their providers and
 * handing them to SDKModuleCommon.providesPermissionsChecker. Nothing is cached, so each get()
 * call asks all three providers again and calls the module again. The static
 * providesPermissionsChecker gives the same result to callers that already hold the three objects.
 * Either path rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.PermissionsStateSource;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesPermissionsCheckerFactory implements Provider<PermissionChecker> {
    private final SDKModuleCommon module;
    /**
     * The raw Provider type means only the cast in get() fixes what this must supply, which is a
     * PermissionsStateSource; any other object fails there with ClassCastException.
     */
    private final Provider permissionsManagerImplProvider;
    private final Provider nonSystemLocationPermissionSourceProvider;
    private final Provider androidPersistenceManagerProvider;

    public SDKModuleCommon_ProvidesPermissionsCheckerFactory(SDKModuleCommon module, Provider permissionsManagerImplProvider, Provider nonSystemLocationPermissionSourceProvider, Provider androidPersistenceManagerProvider) {
        this.module = module;
        this.permissionsManagerImplProvider = permissionsManagerImplProvider;
        this.nonSystemLocationPermissionSourceProvider = nonSystemLocationPermissionSourceProvider;
        this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
    }

    @Override
    public PermissionChecker get() {
        // Java evaluates arguments left to right, so the providers are asked in field order; if an
        // earlier one throws, the later ones are never asked and the module is not called.
        return providesPermissionsChecker(this.module, (PermissionsStateSource)this.permissionsManagerImplProvider.get(), (NonSystemLocationPermissionSource)this.nonSystemLocationPermissionSourceProvider.get(), (AndroidPersistenceManager)this.androidPersistenceManagerProvider.get());
    }

    public static SDKModuleCommon_ProvidesPermissionsCheckerFactory create(SDKModuleCommon module, Provider permissionsManagerImplProvider, Provider nonSystemLocationPermissionSourceProvider, Provider androidPersistenceManagerProvider) {
        return new SDKModuleCommon_ProvidesPermissionsCheckerFactory(module, permissionsManagerImplProvider, nonSystemLocationPermissionSourceProvider, androidPersistenceManagerProvider);
    }

    public static PermissionChecker providesPermissionsChecker(SDKModuleCommon module, PermissionsStateSource permissionsManagerImpl, NonSystemLocationPermissionSource locationPermissionSource, AndroidPersistenceManager persistenceManager) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null checker.
        return (PermissionChecker)Preconditions.checkNotNullFromProvides(module.providesPermissionsChecker(permissionsManagerImpl, locationPermissionSource, persistenceManager));
    }
}
