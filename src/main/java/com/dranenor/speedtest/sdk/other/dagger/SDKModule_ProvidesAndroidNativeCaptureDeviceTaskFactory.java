/*
 * Builds an AndroidCaptureDeviceTask from SDKModule out of ten dependencies, each held as an
 * untyped Provider. The constructor and create only store the providers, and nothing is resolved
 * until get(). get() asks every provider for a value, casts it to the type the module method
 * expects, and passes all ten with the module to the static method. That method forwards them in
 * the same order to the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AppVersionManager;
import OKL.SettingsDatabase;
import OKL.SignificantMotionMonitor;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;
import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.ReportOptions;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory implements Provider<AndroidCaptureDeviceTask> {
  private final SDKModule module;

  /**
   * Must yield a BGReportManager. The cast in get() is the only type check, so a mismatch shows up
   * as a ClassCastException on the first get() and not when the factory is built.
   */
  private final Provider bgrManagerProvider;

  private final Provider settingsDbProvider;

  private final Provider significantMotionMonitorProvider;

  /**
   * Must yield a NotifyingReportManager in particular, because get() casts to that class and not
   * to a broader report manager type.
   */
  private final Provider reportManagerProvider;

  private final Provider nativeReportQueueManagerProvider;

  private final Provider failedPartialConfigProviderImplProvider;

  private final Provider contextProvider;

  private final Provider appVersionManagerProvider;

  private final Provider sdkVersionProvider;

  /**
   * get() casts this provider's value to ReportOptions, which the module receives as its last
   * argument, reportDenyList.
   */
  private final Provider reportDenyListProvider;

  /**
   * Takes eleven arguments: the module plus ten providers. They are stored as given with no null
   * checks, so a null provider fails with a NullPointerException only when get() calls it.
   */
  public SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory(SDKModule module,
      Provider bgrManagerProvider, Provider settingsDbProvider,
      Provider significantMotionMonitorProvider, Provider reportManagerProvider,
      Provider nativeReportQueueManagerProvider,
      Provider failedPartialConfigProviderImplProvider, Provider contextProvider,
      Provider appVersionManagerProvider, Provider sdkVersionProvider,
      Provider reportDenyListProvider) {
    this.module = module;
    this.bgrManagerProvider = bgrManagerProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.significantMotionMonitorProvider = significantMotionMonitorProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.nativeReportQueueManagerProvider = nativeReportQueueManagerProvider;
    this.failedPartialConfigProviderImplProvider = failedPartialConfigProviderImplProvider;
    this.contextProvider = contextProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.reportDenyListProvider = reportDenyListProvider;
  }

  @Override
  public AndroidCaptureDeviceTask get() {
    // Providers are asked on every call in declaration order, from bgrManager to reportDenyList,
    // and a new task is requested from the module each time. This class keeps no instance between
    // calls.
    return providesAndroidNativeCaptureDeviceTask(module, (BGReportManager) bgrManagerProvider.get(), (SettingsDatabase) settingsDbProvider.get(), (SignificantMotionMonitor) significantMotionMonitorProvider.get(), (NotifyingReportManager) reportManagerProvider.get(), (NativeReportQueueManagerImpl) nativeReportQueueManagerProvider.get(), (FailedPartialConfigProviderImpl) failedPartialConfigProviderImplProvider.get(), (Context) contextProvider.get(), (AppVersionManager) appVersionManagerProvider.get(), (SdkVersionDataSource) sdkVersionProvider.get(), (ReportOptions) reportDenyListProvider.get());
  }

  /**
   * Uses the same parameters and order as the constructor. Wiring code must pass the providers in
   * exactly this order: all of them are raw Provider, so a swap still compiles and fails only at a
   * cast or not at all.
   */
  public static SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory create(SDKModule module,
      Provider bgrManagerProvider, Provider settingsDbProvider,
      Provider significantMotionMonitorProvider, Provider reportManagerProvider,
      Provider nativeReportQueueManagerProvider,
      Provider failedPartialConfigProviderImplProvider, Provider contextProvider,
      Provider appVersionManagerProvider, Provider sdkVersionProvider,
      Provider reportDenyListProvider) {
    return new SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory(module, bgrManagerProvider, settingsDbProvider, significantMotionMonitorProvider, reportManagerProvider, nativeReportQueueManagerProvider, failedPartialConfigProviderImplProvider, contextProvider, appVersionManagerProvider, sdkVersionProvider, reportDenyListProvider);
  }

  /**
   * The static form is for callers holding already-resolved dependencies. It passes them to the
   * module in the order it receives them, and the cast applies to what Preconditions.checkNotNullFromProvides
   * returns.
   */
  public static AndroidCaptureDeviceTask providesAndroidNativeCaptureDeviceTask(SDKModule instance,
      BGReportManager bgrManager, SettingsDatabase settingsDb,
      SignificantMotionMonitor significantMotionMonitor, NotifyingReportManager reportManager,
      NativeReportQueueManagerImpl nativeReportQueueManager,
      FailedPartialConfigProviderImpl failedPartialConfigProviderImpl, Context context,
      AppVersionManager appVersionManager, SdkVersionDataSource sdkVersion,
      ReportOptions reportDenyList) {
    return (AndroidCaptureDeviceTask) Preconditions.checkNotNullFromProvides(instance.providesAndroidNativeCaptureDeviceTask( bgrManager,  settingsDb,  significantMotionMonitor,  reportManager,  nativeReportQueueManager,  failedPartialConfigProviderImpl,  context,  appVersionManager,  sdkVersion,  reportDenyList));
  }
}
