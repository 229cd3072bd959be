/*
 * Supplies a VpnStatusProvider by fetching a ConnectivityChangeCoordinator from its provider on
 * each get() call and passing it to the module's providesVpnStatusProvider. Nothing is cached, and
 * the coordinator is not requested until get() first runs.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConnectivityChangeCoordinator;
import OKL.VpnStatusProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesVpnStatusProviderFactory
    implements Provider<VpnStatusProvider> {
  private final SDKModuleCommon module;

  /**
   * Raw Provider whose value get() casts to ConnectivityChangeCoordinator, so a wrongly typed
   * provider fails there with ClassCastException, not at construction.
   */
  private final Provider connectivityChangeCoordinatorProvider;

  @Override
  public VpnStatusProvider get() {
    return providesVpnStatusProvider(module, (ConnectivityChangeCoordinator) connectivityChangeCoordinatorProvider.get());
  }

  public SDKModuleCommon_ProvidesVpnStatusProviderFactory(SDKModuleCommon module,
      Provider connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  public static SDKModuleCommon_ProvidesVpnStatusProviderFactory create(SDKModuleCommon module,
      Provider connectivityChangeCoordinatorProvider) {
    return new SDKModuleCommon_ProvidesVpnStatusProviderFactory(module, connectivityChangeCoordinatorProvider);
  }

  public static VpnStatusProvider providesVpnStatusProvider(SDKModuleCommon instance,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNull(instance.providesVpnStatusProvider(connectivityChangeCoordinator));
  }
}
