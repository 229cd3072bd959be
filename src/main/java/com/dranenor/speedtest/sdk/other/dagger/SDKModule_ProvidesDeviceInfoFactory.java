/*
 * Assembles an AndroidDeviceInfo from SDKModule and sixteen dependencies, each held as an untyped
 * Provider. Building the factory only stores the providers. get() resolves every one of them and
 * casts each value to the matching parameter type of the static providesDeviceInfo. That method
 * forwards them in the same order to the module and fails with a NullPointerException if the
 * module returns null. Nothing is cached, so each get() queries every provider and calls the
 * module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AppVersionManager;
import OKL.ConnectivityMonitor;
import OKL.CurrentLocationManager;
import OKL.LocationDataSource;
import OKL.LocationMonitor;
import OKL.PermissionChecker;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.CallInfoMonitor;
import com.dranenor.speedtest.sdk.internal.ConnectionTracker;
import com.dranenor.speedtest.sdk.internal.LocationIntentBasedSDKInitializer;
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;
import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource;
import com.dranenor.speedtestengine.reporting.ReportCoordinator;
import com.dranenor.speedtestengine.reporting.ReportOptions;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesDeviceInfoFactory implements Provider<AndroidDeviceInfo> {
  private final SDKModule module;

  private final Provider contextProvider;

  /**
   * get() casts this provider's value to ReportCoordinator, so it must yield a ReportCoordinator;
   * the module receives it as reportBuilderFactory.
   */
  private final Provider reportBuilderFactoryProvider;

  private final Provider reportManagerProvider;

  private final Provider locationMonitorProvider;

  private final Provider appVersionManagerProvider;

  private final Provider permissionsCheckerProvider;

  /**
   * This field and the next both yield a ConnectionTracker with identical casts. Swapping them
   * compiles and runs without error but hands the module the download tracker as the upload one
   * and the reverse. The constructor and create take download before upload.
   */
  private final Provider connectionTrackerDownloadProvider;

  private final Provider connectionTrackerUploadProvider;

  private final Provider connectivityMonitorProvider;

  /**
   * Must yield a LocationDataSource, which reaches the module as fusedLocation.
   */
  private final Provider fusedLocationProvider;

  private final Provider currentLocationManagerProvider;

  /**
   * Must yield an AndroidPersistenceManager, checked only by the cast in get() like every other
   * provider here.
   */
  private final Provider androidPersistenceManagerProvider;

  private final Provider sdkVersionProvider;

  /**
   * Must yield a LocationIntentBasedSDKInitializer, the same type another factory in this package
   * produces from SDKModule.
   */
  private final Provider locationIntentBasedSDKInitializerProvider;

  /**
   * Must yield a ReportOptions, which the module receives as reportDenyList.
   */
  private final Provider reportDenyListProvider;

  private final Provider callInfoMonitorProvider;

  /**
   * Takes seventeen parameters: the module first, then the sixteen providers in the order get()
   * later resolves them. Nothing is checked here, so a null or mistyped provider surfaces only on
   * the first get().
   */
  public SDKModule_ProvidesDeviceInfoFactory(SDKModule module, Provider contextProvider,
      Provider reportBuilderFactoryProvider, Provider reportManagerProvider,
      Provider locationMonitorProvider, Provider appVersionManagerProvider,
      Provider permissionsCheckerProvider,
      Provider connectionTrackerDownloadProvider,
      Provider connectionTrackerUploadProvider,
      Provider connectivityMonitorProvider, Provider fusedLocationProvider,
      Provider currentLocationManagerProvider,
      Provider androidPersistenceManagerProvider, Provider sdkVersionProvider,
      Provider locationIntentBasedSDKInitializerProvider,
      Provider reportDenyListProvider, Provider callInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.connectionTrackerDownloadProvider = connectionTrackerDownloadProvider;
    this.connectionTrackerUploadProvider = connectionTrackerUploadProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.fusedLocationProvider = fusedLocationProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
    this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.locationIntentBasedSDKInitializerProvider = locationIntentBasedSDKInitializerProvider;
    this.reportDenyListProvider = reportDenyListProvider;
    this.callInfoMonitorProvider = callInfoMonitorProvider;
  }

  @Override
  public AndroidDeviceInfo get() {
    // Each get() calls all sixteen providers in field order before the module runs, so if any
    // provider throws, the module is never called. With raw providers, each cast here is the only
    // type check and fails with ClassCastException on a mismatch.
    return providesDeviceInfo(module, (Context) contextProvider.get(), (ReportCoordinator) reportBuilderFactoryProvider.get(), (NotifyingReportManager) reportManagerProvider.get(), (LocationMonitor) locationMonitorProvider.get(), (AppVersionManager) appVersionManagerProvider.get(), (PermissionChecker) permissionsCheckerProvider.get(), (ConnectionTracker) connectionTrackerDownloadProvider.get(), (ConnectionTracker) connectionTrackerUploadProvider.get(), (ConnectivityMonitor) connectivityMonitorProvider.get(), (LocationDataSource) fusedLocationProvider.get(), (CurrentLocationManager) currentLocationManagerProvider.get(), (AndroidPersistenceManager) androidPersistenceManagerProvider.get(), (SdkVersionDataSource) sdkVersionProvider.get(), (LocationIntentBasedSDKInitializer) locationIntentBasedSDKInitializerProvider.get(), (ReportOptions) reportDenyListProvider.get(), (CallInfoMonitor) callInfoMonitorProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly. Callers must match it by position, since
   * every provider parameter has the same raw type.
   */
  public static SDKModule_ProvidesDeviceInfoFactory create(SDKModule module,
      Provider contextProvider, Provider reportBuilderFactoryProvider,
      Provider reportManagerProvider, Provider locationMonitorProvider,
      Provider appVersionManagerProvider, Provider permissionsCheckerProvider,
      Provider connectionTrackerDownloadProvider,
      Provider connectionTrackerUploadProvider,
      Provider connectivityMonitorProvider, Provider fusedLocationProvider,
      Provider currentLocationManagerProvider,
      Provider androidPersistenceManagerProvider, Provider sdkVersionProvider,
      Provider locationIntentBasedSDKInitializerProvider,
      Provider reportDenyListProvider, Provider callInfoMonitorProvider) {
    return new SDKModule_ProvidesDeviceInfoFactory(module, contextProvider, reportBuilderFactoryProvider, reportManagerProvider, locationMonitorProvider, appVersionManagerProvider, permissionsCheckerProvider, connectionTrackerDownloadProvider, connectionTrackerUploadProvider, connectivityMonitorProvider, fusedLocationProvider, currentLocationManagerProvider, androidPersistenceManagerProvider, sdkVersionProvider, locationIntentBasedSDKInitializerProvider, reportDenyListProvider, callInfoMonitorProvider);
  }

  /**
   * Callers holding resolved values can skip the providers entirely. The parameters follow the
   * module method's order, and because both ConnectionTracker arguments share a type, a positional
   * mix-up between them is not caught.
   */
  public static AndroidDeviceInfo providesDeviceInfo(SDKModule instance, Context context,
      ReportCoordinator reportBuilderFactory, NotifyingReportManager reportManager,
      LocationMonitor locationMonitor, AppVersionManager appVersionManager,
      PermissionChecker permissionsChecker, ConnectionTracker connectionTrackerDownload,
      ConnectionTracker connectionTrackerUpload, ConnectivityMonitor connectivityMonitor,
      LocationDataSource fusedLocation, CurrentLocationManager currentLocationManager,
      AndroidPersistenceManager androidPersistenceManager, SdkVersionDataSource sdkVersion,
      LocationIntentBasedSDKInitializer locationIntentBasedSDKInitializer,
      ReportOptions reportDenyList, CallInfoMonitor callInfoMonitor) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides before the cast to
    // AndroidDeviceInfo.
    return (AndroidDeviceInfo) Preconditions.checkNotNullFromProvides(instance.providesDeviceInfo( context,  reportBuilderFactory,  reportManager,  locationMonitor,  appVersionManager,  permissionsChecker,  connectionTrackerDownload,  connectionTrackerUpload,  connectivityMonitor,  fusedLocation,  currentLocationManager,  androidPersistenceManager,  sdkVersion,  locationIntentBasedSDKInitializer,  reportDenyList,  callInfoMonitor));
  }
}
