package com.dranenor.speedtest.sdk.other.dagger;

import OKL.InstanceProvider;
import OKL.ProvisionChecks;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;

import dagger.internal.Provider;

/**
 * Supplies the NonSystemLocationPermissionController.Impl that both the controller factory and the
 * permission source factory consume.
 */
public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory implements Provider<NonSystemLocationPermissionController.Impl> {
  private final SDKModuleCommon module;

  private final InstanceProvider androidPersistenceManagerProvider;

  public SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory(
      SDKModuleCommon module,
      InstanceProvider androidPersistenceManagerProvider) {
    this.module = module;
    this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
  }

  @Override
  public NonSystemLocationPermissionController.Impl get() {
    // The Impl is built from an AndroidPersistenceManager fetched on each call. Whether repeated
    // calls share one Impl is up to the module or to whatever wraps this factory.
    return providesNonSystemLocationPermissionControllerImpl(module,
        (AndroidPersistenceManager) androidPersistenceManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory create(
      SDKModuleCommon module,
      InstanceProvider androidPersistenceManagerProvider) {
    return new SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory(module,
        androidPersistenceManagerProvider);
  }

  public static NonSystemLocationPermissionController.Impl providesNonSystemLocationPermissionControllerImpl(
      SDKModuleCommon instance, AndroidPersistenceManager androidPersistenceManager) {
    return (NonSystemLocationPermissionController.Impl) ProvisionChecks.checkNotNull(
        instance.providesNonSystemLocationPermissionControllerImpl(androidPersistenceManager));
  }
}
