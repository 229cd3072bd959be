/*
 * Supplies a LastKnownLocation by passing the LocationDataSource from fusedLocationProvider to
 * SDKModuleCommon.providesGetLastKnownLocationFusedImpl. get() delegates to the static method,
 * which callers with a ready source can also use; either way a null from the module becomes a
 * NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LastKnownLocation;
import OKL.LocationDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider fusedLocationProvider;

  public SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory(SDKModuleCommon module,
      Provider fusedLocationProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
  }

  @Override
  public LastKnownLocation get() {
    // The provider's result is not type-checked until this cast, so a wrongly typed binding fails
    // here with ClassCastException.
    return providesGetLastKnownLocationFusedImpl(module, (LocationDataSource) fusedLocationProvider.get());
  }

  public static SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory create(
      SDKModuleCommon module, Provider fusedLocationProvider) {
    return new SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory(module, fusedLocationProvider);
  }

  public static LastKnownLocation providesGetLastKnownLocationFusedImpl(SDKModuleCommon instance,
      LocationDataSource fusedLocation) {
    return Preconditions.checkNotNull(instance.providesGetLastKnownLocationFusedImpl(fusedLocation));
  }
}
