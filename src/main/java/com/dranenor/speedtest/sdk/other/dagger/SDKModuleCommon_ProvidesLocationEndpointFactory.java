package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DependencyProvider;
import OKL.LastKnownLocation;
import OKL.LocationEndpoint;
import OKL.NullChecks;
import OKL.UpdateCurrentLocation;
import OKL.UpdateLocationConfigTransformer;

import dagger.internal.Provider;

/**
 * Assembles the LocationEndpoint from three collaborators: the last-known lookup, the
 * current-location updater and the config transformer. All three are resolved afresh on every
 * get().
 */
public final class SDKModuleCommon_ProvidesLocationEndpointFactory implements Provider {
  private final SDKModuleCommon module;

  private final DependencyProvider getLastKnownLocationProvider;

  private final DependencyProvider updateCurrentLocationProvider;

  private final DependencyProvider updateLocationConfigTransformerProvider;

  public SDKModuleCommon_ProvidesLocationEndpointFactory(SDKModuleCommon module,
      DependencyProvider getLastKnownLocationProvider,
      DependencyProvider updateCurrentLocationProvider,
      DependencyProvider updateLocationConfigTransformerProvider) {
    this.module = module;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    this.updateCurrentLocationProvider = updateCurrentLocationProvider;
    this.updateLocationConfigTransformerProvider = updateLocationConfigTransformerProvider;
  }

  @Override
  public LocationEndpoint get() {
    // Providers are queried left to right: last-known first, then the updater, then the
    // transformer. A binding of the wrong type throws ClassCastException on this call.
    return providesLocationEndpoint(module, (LastKnownLocation) getLastKnownLocationProvider.get(), (UpdateCurrentLocation) updateCurrentLocationProvider.get(), (UpdateLocationConfigTransformer) updateLocationConfigTransformerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationEndpointFactory create(SDKModuleCommon module,
      DependencyProvider getLastKnownLocationProvider,
      DependencyProvider updateCurrentLocationProvider,
      DependencyProvider updateLocationConfigTransformerProvider) {
    return new SDKModuleCommon_ProvidesLocationEndpointFactory(module, getLastKnownLocationProvider, updateCurrentLocationProvider, updateLocationConfigTransformerProvider);
  }

  /**
   * Static path for callers holding all three collaborators. The module's result still goes
   * through NullChecks.checkNotNull.
   */
  public static LocationEndpoint providesLocationEndpoint(SDKModuleCommon instance,
      LastKnownLocation getLastKnownLocation, UpdateCurrentLocation updateCurrentLocation,
      UpdateLocationConfigTransformer updateLocationConfigTransformer) {
    return NullChecks.checkNotNull(instance.providesLocationEndpoint(getLastKnownLocation, updateCurrentLocation, updateLocationConfigTransformer));
  }
}
