/*
 * Derives a NonSystemLocationPermissionSource from a NonSystemLocationPermissionController.Impl
 * through SDKModuleCommon.providesNonSystemLocationPermissionSource. It takes the same Impl type
 * as the controller factory, so the source and the controller both rest on an Impl. get() casts
 * the provider's value and calls the static helper, which callers holding an Impl may also use; a
 * null result is refused.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory implements Provider<NonSystemLocationPermissionSource> {
  private final SDKModuleCommon module;

  /**
   * Raw provider whose value get() casts to the nested Impl type; a binding of any other type
   * fails with ClassCastException.
   */
  private final Provider nonSystemLocationPermissionControllerImplProvider;

  public SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory(
      SDKModuleCommon module,
      Provider nonSystemLocationPermissionControllerImplProvider) {
    this.module = module;
    this.nonSystemLocationPermissionControllerImplProvider = nonSystemLocationPermissionControllerImplProvider;
  }

  @Override
  public NonSystemLocationPermissionSource get() {
    // The Impl is fetched again on each call, so whether the source and the controller share one
    // Impl depends on how this provider is scoped.
    return providesNonSystemLocationPermissionSource(module,
        (NonSystemLocationPermissionController.Impl) nonSystemLocationPermissionControllerImplProvider.get());
  }

  public static SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory create(
      SDKModuleCommon module,
      Provider nonSystemLocationPermissionControllerImplProvider) {
    return new SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory(module,
        nonSystemLocationPermissionControllerImplProvider);
  }

  public static NonSystemLocationPermissionSource providesNonSystemLocationPermissionSource(
      SDKModuleCommon instance,
      NonSystemLocationPermissionController.Impl nonSystemLocationPermissionControllerImpl) {
    // Throws NullPointerException if the module returns null.
    return (NonSystemLocationPermissionSource) Preconditions.checkNotNull(
        instance.providesNonSystemLocationPermissionSource(nonSystemLocationPermissionControllerImpl));
  }
}
