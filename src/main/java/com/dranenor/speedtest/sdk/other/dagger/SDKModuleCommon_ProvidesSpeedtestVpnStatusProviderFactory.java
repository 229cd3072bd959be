/*
 * Supplies a SpeedtestVpnStatusProvider from the module's no-argument
 * providesSpeedtestVpnStatusProvider. The factory holds only the module, and each get() calls the
 * module again without caching the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SpeedtestVpnStatusProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory
    implements Provider<SpeedtestVpnStatusProvider> {
  private final SDKModuleCommon module;

  @Override
  public SpeedtestVpnStatusProvider get() {
    return providesSpeedtestVpnStatusProvider(module);
  }

  public SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory(SDKModuleCommon module) {
    this.module = module;
  }

  public static SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory(module);
  }

  public static SpeedtestVpnStatusProvider providesSpeedtestVpnStatusProvider(SDKModuleCommon instance) {
    // Throws NullPointerException if the module yields null, so get() never returns null.
    return Preconditions.checkNotNull(instance.providesSpeedtestVpnStatusProvider());
  }
}
