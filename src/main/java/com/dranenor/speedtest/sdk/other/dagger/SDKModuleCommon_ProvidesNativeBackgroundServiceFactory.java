/*
 * Creates a NativeBackgroundService by passing a BGReportScheduler from an injected provider to
 * SDKModuleCommon.providesNativeBackgroundService. get() obtains the scheduler and defers to the
 * static helper, which checks the result for null; create() only wraps the constructor.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNativeBackgroundServiceFactory implements Provider<NativeBackgroundService> {
  private final SDKModuleCommon module;

  /**
   * Its value is cast to BGReportScheduler in get(); because the provider is raw, a binding of
   * another type fails there with ClassCastException.
   */
  private final Provider jobSchedulerProvider;

  public SDKModuleCommon_ProvidesNativeBackgroundServiceFactory(
      SDKModuleCommon module,
      Provider jobSchedulerProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public NativeBackgroundService get() {
    return providesNativeBackgroundService(module,
        (BGReportScheduler) jobSchedulerProvider.get());
  }

  public static SDKModuleCommon_ProvidesNativeBackgroundServiceFactory create(
      SDKModuleCommon module,
      Provider jobSchedulerProvider) {
    return new SDKModuleCommon_ProvidesNativeBackgroundServiceFactory(module,
        jobSchedulerProvider);
  }

  public static NativeBackgroundService providesNativeBackgroundService(SDKModuleCommon instance,
      BGReportScheduler jobScheduler) {
    // A null service from the module raises NullPointerException rather than reaching the caller.
    return (NativeBackgroundService) Preconditions.checkNotNull(
        instance.providesNativeBackgroundService(jobScheduler));
  }
}
