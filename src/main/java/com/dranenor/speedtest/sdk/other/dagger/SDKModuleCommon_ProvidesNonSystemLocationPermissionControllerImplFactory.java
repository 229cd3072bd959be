/*
 * Builds the NonSystemLocationPermissionController.Impl from an AndroidPersistenceManager via
 * SDKModuleCommon.providesNonSystemLocationPermissionControllerImpl. Its output is the type that
 * the controller factory and the permission source factory in this package take in, so this
 * factory sits one step ahead of them in the dependency chain. get() resolves the persistence
 * manager and defers to the static helper, which rejects null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory implements Provider<NonSystemLocationPermissionController.Impl> {
  private final SDKModuleCommon module;

  /**
   * Raw provider, cast to AndroidPersistenceManager in get().
   */
  private final Provider androidPersistenceManagerProvider;

  public SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory(
      SDKModuleCommon module,
      Provider androidPersistenceManagerProvider) {
    this.module = module;
    this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
  }

  @Override
  public NonSystemLocationPermissionController.Impl get() {
    return providesNonSystemLocationPermissionControllerImpl(module,
        (AndroidPersistenceManager) androidPersistenceManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory create(
      SDKModuleCommon module,
      Provider androidPersistenceManagerProvider) {
    return new SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory(module,
        androidPersistenceManagerProvider);
  }

  public static NonSystemLocationPermissionController.Impl providesNonSystemLocationPermissionControllerImpl(
      SDKModuleCommon instance, AndroidPersistenceManager androidPersistenceManager) {
    // A null Impl from the module fails here with NullPointerException instead of being passed on
    // to the factories that depend on it.
    return (NonSystemLocationPermissionController.Impl) Preconditions.checkNotNull(
        instance.providesNonSystemLocationPermissionControllerImpl(androidPersistenceManager));
  }
}
