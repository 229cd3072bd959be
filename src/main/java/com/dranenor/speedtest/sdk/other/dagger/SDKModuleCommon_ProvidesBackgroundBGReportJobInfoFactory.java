/*
 * Hands Dagger the BGReportScheduler.JobType that SDKModuleCommon supplies for background reports;
 * this factory needs nothing besides the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory
    implements Provider<BGReportScheduler.JobType> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BGReportScheduler.JobType get() {
    return providesBackgroundBGReportJobInfo(module);
  }

  public static SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory(module);
  }

  /**
   * The module is called on each use, and Preconditions.checkNotNull throws NullPointerException
   * if it yields null, so callers never receive a null job type.
   */
  public static BGReportScheduler.JobType providesBackgroundBGReportJobInfo(SDKModuleCommon instance) {
    return (BGReportScheduler.JobType) Preconditions.checkNotNull(
        instance.providesBackgroundBGReportJobInfo());
  }
}
