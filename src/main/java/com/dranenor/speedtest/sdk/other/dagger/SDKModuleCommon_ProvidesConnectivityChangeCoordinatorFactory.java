/*
 * Supplies a ConnectivityChangeCoordinator that SDKModuleCommon builds from a ConnectivityMonitor.
 * get() fetches the monitor from connectivityMonitorProvider, casts it and calls the static
 * helper. That helper asks the module for the coordinator and throws NullPointerException on null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConnectivityChangeCoordinator;
import OKL.ConnectivityMonitor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory
    implements Provider<ConnectivityChangeCoordinator> {
  private final SDKModuleCommon module;

  /**
   * Raw Provider whose value get() casts to ConnectivityMonitor.
   */
  private final Provider connectivityMonitorProvider;

  public SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory(
      SDKModuleCommon module, Provider connectivityMonitorProvider) {
    this.module = module;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ConnectivityChangeCoordinator get() {
    return providesConnectivityChangeCoordinator(
        module, (ConnectivityMonitor) connectivityMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory create(
      SDKModuleCommon module, Provider connectivityMonitorProvider) {
    return new SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory(
        module, connectivityMonitorProvider);
  }

  /**
   * Can be used without a factory instance when a ConnectivityMonitor is already at hand.
   */
  public static ConnectivityChangeCoordinator providesConnectivityChangeCoordinator(
      SDKModuleCommon instance, ConnectivityMonitor connectivityMonitor) {
    return (ConnectivityChangeCoordinator) Preconditions.checkNotNull(
        instance.providesConnectivityChangeCoordinator(connectivityMonitor));
  }
}
