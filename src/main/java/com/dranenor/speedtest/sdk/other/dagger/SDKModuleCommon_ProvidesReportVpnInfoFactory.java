/*
 * Yields a ReportVpnInfo that the providesReportVpnInfo method of the module builds from a
 * VpnStatus and a SpeedtestVpnStatus. get draws both values from their providers, VpnStatus first,
 * then calls the static method, so a caller receives either a non-null result or an exception.
 * This class stores no result, so each get call goes to the module anew.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ReportVpnInfo;
import OKL.SpeedtestVpnStatus;
import OKL.VpnStatus;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesReportVpnInfoFactory implements Provider<ReportVpnInfo> {
  private final SDKModuleCommon module;

  private final Provider<VpnStatus> vpnStatusProvider;

  /**
   * Both status providers are queried on every get call; whether they hand back shared or fresh
   * objects depends on the providers supplied to the constructor.
   */
  private final Provider<SpeedtestVpnStatus> speedtestVpnStatusProvider;

  public SDKModuleCommon_ProvidesReportVpnInfoFactory(
      SDKModuleCommon module,
      Provider<VpnStatus> vpnStatusProvider,
      Provider<SpeedtestVpnStatus> speedtestVpnStatusProvider) {
    this.module = module;
    this.vpnStatusProvider = vpnStatusProvider;
    this.speedtestVpnStatusProvider = speedtestVpnStatusProvider;
  }

  @Override
  public ReportVpnInfo get() {
    return providesReportVpnInfo(module, vpnStatusProvider.get(), speedtestVpnStatusProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportVpnInfoFactory create(
      SDKModuleCommon module,
      Provider<VpnStatus> vpnStatusProvider,
      Provider<SpeedtestVpnStatus> speedtestVpnStatusProvider) {
    return new SDKModuleCommon_ProvidesReportVpnInfoFactory(
        module, vpnStatusProvider, speedtestVpnStatusProvider);
  }

  /**
   * Static path to the module method. Its result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static ReportVpnInfo providesReportVpnInfo(
      SDKModuleCommon instance, VpnStatus vpnStatus, SpeedtestVpnStatus speedtestVpnStatus) {
    return Preconditions.checkNotNullFromProvides(instance.providesReportVpnInfo(vpnStatus, speedtestVpnStatus));
  }
}
