/*
 * Wraps a NonSystemLocationPermissionController.Impl, taken from an injected provider, into the
 * NonSystemLocationPermissionController returned by
 * SDKModuleCommon.providesNonSystemLocationPermissionController. get() casts the provider's value
 * and hands it to the static helper, which refuses null. The permission source factory takes the
 * same Impl type, so both are built on top of an Impl.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory implements Provider<NonSystemLocationPermissionController> {
  private final SDKModuleCommon module;

  /**
   * Raw provider; get() casts its value to the nested Impl type, so a binding of another type
   * fails there with ClassCastException.
   */
  private final Provider nonSystemLocationPermissionControllerImplProvider;

  public SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory(
      SDKModuleCommon module,
      Provider nonSystemLocationPermissionControllerImplProvider) {
    this.module = module;
    this.nonSystemLocationPermissionControllerImplProvider = nonSystemLocationPermissionControllerImplProvider;
  }

  @Override
  public NonSystemLocationPermissionController get() {
    // The Impl is looked up again on every get().
    return providesNonSystemLocationPermissionController(module,
        (NonSystemLocationPermissionController.Impl) nonSystemLocationPermissionControllerImplProvider.get());
  }

  public static SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory create(
      SDKModuleCommon module,
      Provider nonSystemLocationPermissionControllerImplProvider) {
    return new SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory(module,
        nonSystemLocationPermissionControllerImplProvider);
  }

  public static NonSystemLocationPermissionController providesNonSystemLocationPermissionController(
      SDKModuleCommon instance,
      NonSystemLocationPermissionController.Impl permissionControllerImpl) {
    // Throws NullPointerException when the module returns null.
    return (NonSystemLocationPermissionController) Preconditions.checkNotNull(
        instance.providesNonSystemLocationPermissionController(permissionControllerImpl));
  }
}
