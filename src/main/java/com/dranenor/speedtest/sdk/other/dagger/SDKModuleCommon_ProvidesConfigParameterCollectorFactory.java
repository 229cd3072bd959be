/*
 * Assembles a ConfigParameterCollector for Dagger from eight dependencies: an Android Context, an
 * app version manager, legacy device id and network data sources, VPN status, a connectivity
 * change coordinator, a device id manager and ReportInfo.IspInfo. get() pulls each value from its
 * raw provider in declaration order, casts it and passes them all with SDKModuleCommon to the
 * static helper. That helper calls the module and rejects a null result. create() and the
 * constructor take the same nine arguments in the same order.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AppVersionManager;
import OKL.ConnectivityChangeCoordinator;
import OKL.DeviceIdManager;
import OKL.LegacyDeviceIdSource;
import OKL.LegacyNetworkDataSource;
import OKL.VpnStatus;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtestengine.reporting.ReportInfo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesConfigParameterCollectorFactory
    implements Provider<ConfigParameterCollector> {
  private final SDKModuleCommon module;

  /**
   * Expected to yield an android.content.Context, which get() casts without any check.
   */
  private final Provider contextProvider;

  private final Provider appVersionManagerProvider;

  private final Provider legacyDeviceIdSourceProvider;

  private final Provider legacyNetworkDataSourceProvider;

  private final Provider vpnStatusProvider;

  private final Provider connectivityChangeCoordinatorProvider;

  private final Provider deviceIdManagerProvider;

  /**
   * Last of the eight providers; its value is cast to the nested type ReportInfo.IspInfo.
   */
  private final Provider ispInfoProvider;

  /**
   * Every dependency is an untyped Provider, so the compiler cannot catch a swapped
   * argument. Position alone decides which cast get() applies.
   */
  public SDKModuleCommon_ProvidesConfigParameterCollectorFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVersionManagerProvider,
      Provider legacyDeviceIdSourceProvider,
      Provider legacyNetworkDataSourceProvider,
      Provider vpnStatusProvider,
      Provider connectivityChangeCoordinatorProvider,
      Provider deviceIdManagerProvider,
      Provider ispInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.legacyDeviceIdSourceProvider = legacyDeviceIdSourceProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.vpnStatusProvider = vpnStatusProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.ispInfoProvider = ispInfoProvider;
  }

  /**
   * The providers are read in the order listed, so a provider whose get() has side effects runs
   * before the ones after it. A value of the wrong type throws ClassCastException at its cast, and
   * the later providers are not read.
   */
  @Override
  public ConfigParameterCollector get() {
    return providesConfigParameterCollector(
        module,
        (Context) contextProvider.get(),
        (AppVersionManager) appVersionManagerProvider.get(),
        (LegacyDeviceIdSource) legacyDeviceIdSourceProvider.get(),
        (LegacyNetworkDataSource) legacyNetworkDataSourceProvider.get(),
        (VpnStatus) vpnStatusProvider.get(),
        (ConnectivityChangeCoordinator) connectivityChangeCoordinatorProvider.get(),
        (DeviceIdManager) deviceIdManagerProvider.get(),
        (ReportInfo.IspInfo) ispInfoProvider.get());
  }

  /**
   * Passes its nine arguments unchanged to the constructor; passing them in another order would
   * only show up as a ClassCastException when get() runs.
   */
  public static SDKModuleCommon_ProvidesConfigParameterCollectorFactory create(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVersionManagerProvider,
      Provider legacyDeviceIdSourceProvider,
      Provider legacyNetworkDataSourceProvider,
      Provider vpnStatusProvider,
      Provider connectivityChangeCoordinatorProvider,
      Provider deviceIdManagerProvider,
      Provider ispInfoProvider) {
    return new SDKModuleCommon_ProvidesConfigParameterCollectorFactory(
        module,
        contextProvider,
        appVersionManagerProvider,
        legacyDeviceIdSourceProvider,
        legacyNetworkDataSourceProvider,
        vpnStatusProvider,
        connectivityChangeCoordinatorProvider,
        deviceIdManagerProvider,
        ispInfoProvider);
  }

  /**
   * Can be called directly with typed values, which lets the compiler check each argument. The
   * result goes through checkNotNull, so a null collector throws NullPointerException.
   */
  public static ConfigParameterCollector providesConfigParameterCollector(
      SDKModuleCommon instance,
      Context context,
      AppVersionManager appVersionManager,
      LegacyDeviceIdSource legacyDeviceIdSource,
      LegacyNetworkDataSource legacyNetworkDataSource,
      VpnStatus vpnStatus,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      DeviceIdManager deviceIdManager,
      ReportInfo.IspInfo ispInfo) {
    return (ConfigParameterCollector) Preconditions.checkNotNull(
        instance.providesConfigParameterCollector(
            context,
            appVersionManager,
            legacyDeviceIdSource,
            legacyNetworkDataSource,
            vpnStatus,
            connectivityChangeCoordinator,
            deviceIdManager,
            ispInfo));
  }
}
