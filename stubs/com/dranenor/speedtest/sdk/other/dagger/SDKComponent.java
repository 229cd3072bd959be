// Stand-in for the speed-test SDK's missing Dagger component interface (the vendored SDK ships its
// generated SdkComponentImpl without it), written from SdkComponentImpl and SpeedtestSDK's calls.
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportHost;
import OKL.SignificantMotionMonitor;
import android.content.Context;
import androidx.work.WorkManager;
import com.dranenor.speedtest.sdk.SpeedtestSDK;
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory;
import com.dranenor.speedtest.sdk.internal.PeriodicNotifier;
import com.dranenor.speedtest.sdk.internal.SdkAnalyticsBridge;
import com.dranenor.speedtest.sdk.internal.VideoTestController;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import dagger.internal.Provider;

public interface SDKComponent {
    void inject(BGReportHost host);

    void inject(SpeedtestSDK sdk);

    Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTask();

    Provider<BGReportManager> bgReportManager();

    Provider<ConfigParameterCollector> configParameterCollector();

    Context context();

    Provider<AndroidDeviceInfo> deviceInfo();

    ForegroundServiceManager foregroundServiceManager();

    Provider<NativeBackgroundService> nativeBackgroundService();

    Provider<NativeCaptureDeviceTask> nativeCaptureDeviceTask();

    Provider<AndroidPersistenceManager> nativePersistenceManager();

    Provider<NativeReportQueueManagerImpl> nativeReportQueueManager();

    Provider<NativeThreadFactoryPooled> nativeThreadFactoryPooled();

    Provider<NonSystemLocationPermissionController> nonSystemLocationPermissionController();

    Provider<OkHttpRequestFactory> okHttpRequestFactory();

    Provider<PeriodicNotifier> periodicNotifier();

    Provider<SdkAnalyticsBridge> sdkAnalyticsBridge();

    Provider<SignificantMotionMonitor> significationMotionMonitor();

    VideoTestComponentHolder videoTestComponentHolder();

    Provider<VideoTestController> videoTestController();

    Provider<WorkManager> workManager();
}
