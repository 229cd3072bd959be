/*
 * Supplies the BGReportScheduler.JobType returned by
 * SDKModuleCommon.providesNetworkBGReportJobInfo, with no dependencies other than the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory implements Provider<BGReportScheduler.JobType> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BGReportScheduler.JobType get() {
    // get() and the static helper share one path, so direct callers get the same null check.
    return providesNetworkBGReportJobInfo(module);
  }

  public static SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory(module);
  }

  public static BGReportScheduler.JobType providesNetworkBGReportJobInfo(SDKModuleCommon instance) {
    // checkNotNull turns a null job type into a NullPointerException before the cast.
    return (BGReportScheduler.JobType) Preconditions.checkNotNull(
        instance.providesNetworkBGReportJobInfo());
  }
}
