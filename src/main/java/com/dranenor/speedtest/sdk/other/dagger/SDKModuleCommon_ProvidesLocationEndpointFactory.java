/*
 * Assembles a LocationEndpoint from three collaborators, a LastKnownLocation, an
 * UpdateCurrentLocation and an UpdateLocationConfigTransformer, by handing them to
 * SDKModuleCommon.providesLocationEndpoint. Each comes from its own provider stored at
 * construction. get() resolves all three on every call and delegates to the static method. The
 * LastKnownLocation type matches what the fused last-known-location factory in this package
 * supplies.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LastKnownLocation;
import OKL.LocationEndpoint;
import OKL.UpdateCurrentLocation;
import OKL.UpdateLocationConfigTransformer;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLocationEndpointFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Cast to LastKnownLocation in get(); a binding of another type throws ClassCastException there.
   */
  private final Provider getLastKnownLocationProvider;

  private final Provider updateCurrentLocationProvider;

  /**
   * Cast to UpdateLocationConfigTransformer, resolved last of the three.
   */
  private final Provider updateLocationConfigTransformerProvider;

  public SDKModuleCommon_ProvidesLocationEndpointFactory(SDKModuleCommon module,
      Provider getLastKnownLocationProvider,
      Provider updateCurrentLocationProvider,
      Provider updateLocationConfigTransformerProvider) {
    this.module = module;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    this.updateCurrentLocationProvider = updateCurrentLocationProvider;
    this.updateLocationConfigTransformerProvider = updateLocationConfigTransformerProvider;
  }

  @Override
  public LocationEndpoint get() {
    // Arguments are evaluated left to right, so if the second or third provider throws, the
    // earlier ones have already been called but the module is not.
    return providesLocationEndpoint(module, (LastKnownLocation) getLastKnownLocationProvider.get(), (UpdateCurrentLocation) updateCurrentLocationProvider.get(), (UpdateLocationConfigTransformer) updateLocationConfigTransformerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationEndpointFactory create(SDKModuleCommon module,
      Provider getLastKnownLocationProvider,
      Provider updateCurrentLocationProvider,
      Provider updateLocationConfigTransformerProvider) {
    return new SDKModuleCommon_ProvidesLocationEndpointFactory(module, getLastKnownLocationProvider, updateCurrentLocationProvider, updateLocationConfigTransformerProvider);
  }

  /**
   * Static path for callers holding all three collaborators. The module's result still goes
   * through Preconditions.checkNotNull.
   */
  public static LocationEndpoint providesLocationEndpoint(SDKModuleCommon instance,
      LastKnownLocation getLastKnownLocation, UpdateCurrentLocation updateCurrentLocation,
      UpdateLocationConfigTransformer updateLocationConfigTransformer) {
    return Preconditions.checkNotNull(instance.providesLocationEndpoint(getLastKnownLocation, updateCurrentLocation, updateLocationConfigTransformer));
  }
}
