// Stand-in for the speed-test SDK's missing Dagger module of its Android services (the vendored SDK
// ships the generated factories that call it without it), written from those factories.
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.*;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.work.WorkManager;
import com.dranenor.speedtest.sdk.internal.*;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;
import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.ReportCoordinator;
import com.dranenor.speedtestengine.reporting.ReportOptions;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import java.util.concurrent.Executor;

public class SDKModule {
    private final Application application;
    private final VideoTestComponentHolder videoTestComponentHolder = new VideoTestComponentHolder();

    public SDKModule(Application application) {
        this.application = application;
    }

    public VideoTestComponentHolder provideVideoTestViewSourceHolder$sdk_release() {
        return videoTestComponentHolder;
    }

    public CallInfoMonitor provideCallInfoMonitor(CallStateMonitor callStateMonitor, PhoneStateCallbackSource voiceCallDisconnectCauseMonitor, ImsVoiceCallDisconnectCauseMonitor imsVoiceCallDisconnectCauseMonitor, MainThreadHandler mainThreadHandler) {
        return new CallInfoMonitorImpl(callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler);
    }

    public CallStateMonitor provideCallStateMonitor(Context context, PermissionChecker permissionChecker) {
        return new CallStateMonitor(context, permissionChecker);
    }

    public ImsVoiceCallDisconnectCauseMonitor provideImsVoiceCallDisconnectCauseMonitor(Context context, PermissionChecker permissionChecker) {
        return new ImsVoiceCallDisconnectCauseMonitor(context, permissionChecker);
    }

    public SdkAnalyticsBridge provideSdkAnalyticsBridge() {
        return new SdkAnalyticsBridge();
    }

    public PhoneStateCallbackSource provideVoiceCallDisconnectCauseMonitor(Context context, PermissionChecker permissionsChecker) {
        return new PhoneStateCallbackSource(context, permissionsChecker);
    }

    public AndroidCaptureDeviceTask providesAndroidNativeCaptureDeviceTask(BGReportManager bgrManager, SettingsDatabase settingsDb, SignificantMotionMonitor significantMotionMonitor, NotifyingReportManager reportManager, NativeReportQueueManagerImpl nativeReportQueueManager, FailedPartialConfigProviderImpl failedPartialConfigProviderImpl, Context context, AppVersionManager appVersionManager, SdkVersionDataSource sdkVersion, ReportOptions reportDenyList) {
        return new AndroidCaptureDeviceTask(bgrManager, (SettingsDb) settingsDb, significantMotionMonitor, reportManager, nativeReportQueueManager, failedPartialConfigProviderImpl, context, appVersionManager, sdkVersion, reportDenyList);
    }

    public AndroidDeviceInfo providesDeviceInfo(Context context, ReportCoordinator reportBuilderFactory, NotifyingReportManager reportManager, LocationMonitor locationMonitor, AppVersionManager appVersionManager, PermissionChecker permissionsChecker, ConnectionTracker connectionTrackerDownload, ConnectionTracker connectionTrackerUpload, ConnectivityMonitor connectivityMonitor, LocationDataSource fusedLocation, CurrentLocationManager currentLocationManager, AndroidPersistenceManager androidPersistenceManager, SdkVersionDataSource sdkVersion, LocationIntentBasedSDKInitializer locationIntentBasedSDKInitializer, ReportOptions reportDenyList, CallInfoMonitor callInfoMonitor) {
        return new AndroidDeviceInfo(context, reportBuilderFactory, (FusedLocationProvider) fusedLocation, currentLocationManager, locationMonitor, (PermissionsChecker) permissionsChecker, appVersionManager, sdkVersion, connectionTrackerDownload, connectionTrackerUpload, connectivityMonitor, androidPersistenceManager, reportManager, locationIntentBasedSDKInitializer, reportDenyList, callInfoMonitor, new TimeProviderImpl());
    }

    public ForegroundServiceManager providesForegroundServiceManager(Context context, AndroidPersistenceManager persistenceManager, ForegroundServiceSwitch foregroundServiceSwitch, LifecycleSource visibilityMonitor) {
        return new ForegroundServiceManager(context, persistenceManager, foregroundServiceSwitch, visibilityMonitor);
    }

    public ForegroundServiceSwitch providesForegroundServiceSwitch() {
        return new ForegroundServiceSwitch();
    }

    public InProgressReportFactory providesInProgressReportFactory(Executor serialBackgroundWorker, RequestSender activeReportFactory, GeocoderLocationLoader reportPipeline) {
        return new InProgressReportFactory(serialBackgroundWorker, activeReportFactory, reportPipeline);
    }

    public LocationIntentBasedSDKInitializer providesLocationIntentBasedSDKInitializer(Context context, FusedClientProvider fusedClientProvider, PermissionChecker permissionsChecker) {
        return new LocationIntentBasedSDKInitializer(context, fusedClientProvider, permissionsChecker);
    }

    public MainThreadHandler providesMainThreadHandler() {
        return new MainThreadHandlerImpl(new Handler(Looper.getMainLooper()));
    }

    public ReportOptions providesReportDenyList() {
        return new ReportOptions();
    }

    public SDKSQLiteDatabase providesSQLiteDatabase(Context context) {
        return new SDKSQLiteDatabase(context, "speedtest_sdk.db");
    }

    public SdkVersionDataSource providesSdkVersion() {
        return new SdkVersionDataSource();
    }

    public VideoTestController providesVideoTestController(MainThreadHandler mainThreadHandler, VideoTestHarness videoTestHarness, VideoTestComponentHolder videoTestComponentHolder) {
        return new VideoTestControllerImpl(mainThreadHandler, videoTestHarness, videoTestComponentHolder);
    }

    public VideoTestHarness providesVideoTestHarness() {
        return new VideoTestHarnessImpl();
    }

    public WorkManager providesWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }
}
