package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DependencyProvider;
import OKL.KeyguardManagerReportFactory;
import OKL.NullChecks;
import OKL.StatusTimestamp;

import android.app.KeyguardManager;

import dagger.internal.Provider;

/**
 * Builds a KeyguardManagerReportFactory from a KeyguardManager and a StatusTimestamp. Each get()
 * resolves both providers anew.
 */
public final class SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory implements Provider {
  private final SDKModuleCommon module;

  private final DependencyProvider managerProvider;

  private final DependencyProvider statusTimestampProvider;

  /**
   * The manager provider must yield a KeyguardManager and the timestamp provider a
   * StatusTimestamp. Neither is checked until get() casts them.
   */
  public SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory(SDKModuleCommon module,
      DependencyProvider managerProvider, DependencyProvider statusTimestampProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.statusTimestampProvider = statusTimestampProvider;
  }

  @Override
  public KeyguardManagerReportFactory get() {
    return providesKeyguardManagerReportFactory(module, (KeyguardManager) managerProvider.get(), (StatusTimestamp) statusTimestampProvider.get());
  }

  public static SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory create(
      SDKModuleCommon module, DependencyProvider managerProvider,
      DependencyProvider statusTimestampProvider) {
    return new SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory(module, managerProvider, statusTimestampProvider);
  }

  /**
   * Static path for callers already holding both values.
   */
  public static KeyguardManagerReportFactory providesKeyguardManagerReportFactory(
      SDKModuleCommon instance, KeyguardManager manager, StatusTimestamp statusTimestamp) {
    return NullChecks.checkNotNull(instance.providesKeyguardManagerReportFactory(manager, statusTimestamp));
  }
}
