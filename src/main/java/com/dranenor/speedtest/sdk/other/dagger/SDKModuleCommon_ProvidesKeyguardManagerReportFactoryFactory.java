/*
 * Supplies a KeyguardManagerReportFactory by passing a KeyguardManager and a StatusTimestamp, each
 * from its own provider, to SDKModuleCommon.providesKeyguardManagerReportFactory. get() resolves
 * both on every call and delegates to the static method, which throws NullPointerException if the
 * module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.KeyguardManagerReportFactory;
import OKL.StatusTimestamp;

import android.app.KeyguardManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Must yield an android.app.KeyguardManager; get() casts its result to that type, so any other
   * binding throws ClassCastException.
   */
  private final Provider managerProvider;

  /**
   * Cast to StatusTimestamp in the same way.
   */
  private final Provider statusTimestampProvider;

  public SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory(SDKModuleCommon module,
      Provider managerProvider, Provider statusTimestampProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.statusTimestampProvider = statusTimestampProvider;
  }

  @Override
  public KeyguardManagerReportFactory get() {
    return providesKeyguardManagerReportFactory(module, (KeyguardManager) managerProvider.get(), (StatusTimestamp) statusTimestampProvider.get());
  }

  public static SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider managerProvider,
      Provider statusTimestampProvider) {
    return new SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory(module, managerProvider, statusTimestampProvider);
  }

  public static KeyguardManagerReportFactory providesKeyguardManagerReportFactory(
      SDKModuleCommon instance, KeyguardManager manager, StatusTimestamp statusTimestamp) {
    return Preconditions.checkNotNull(instance.providesKeyguardManagerReportFactory(manager, statusTimestamp));
  }
}
