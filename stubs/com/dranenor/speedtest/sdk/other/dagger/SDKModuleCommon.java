// Stand-in for the speed-test SDK's missing Dagger module of its common services (the vendored SDK
// ships the generated factories that call it without it), written from those factories: each method
// builds the service its factory asks for.
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.*;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import com.dranenor.speedtest.sdk.internal.*;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfoReporter;
import com.dranenor.speedtestengine.reporting.IspInfoReporting;
import com.dranenor.speedtestengine.reporting.IspInfoReports;
import com.dranenor.speedtestengine.reporting.ReportCoordinator;
import com.dranenor.speedtestengine.reporting.ReportInfo;
import com.dranenor.speedtestengine.reporting.ReportTokens;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportSchedulerFactory;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;

public class SDKModuleCommon {
    private final Application application;

    public SDKModuleCommon(Application application) {
        this.application = application;
    }

    public LocationDataSource provideFusedLocationProvider(PermissionChecker permissionChecker, FusedClientProvider fusedClientProvider) {
        return new FusedLocationProvider(permissionChecker, fusedClientProvider);
    }

    public RequestSender providesActiveReportFactory(DaoAccessor daoAccessor) {
        return new RequestSender(daoAccessor);
    }

    public Initializer providesActiveSubscriptionMonitor(Context context, PermissionsManager permissionsManager, PermissionChecker permissionChecker) {
        return new ActiveSubscriptionMonitor(context, permissionsManager, permissionChecker);
    }

    public ActivityManagerReport.Factory providesActivityManagerReport_Factory(MemoryInfoReport.Factory memoryInfoReportFactory) {
        return new ActivityManagerReport.Factory(memoryInfoReportFactory);
    }

    public AndroidIdDataSource providesAndroidIdDataSource(Context context) {
        return new AndroidIdDataSource(context);
    }

    public AndroidPersistenceManager providesAndroidPersistenceManager(SettingsDb settingsDb, Context context) {
        return new AndroidPersistenceManager(settingsDb, context);
    }

    public AppReport.Factory providesAppReport_Factory(AppVersionManager appVersionManager, GitCommitDataSource gitCommitDataSource) {
        return new AppReport.Factory(appVersionManager, gitCommitDataSource);
    }

    public AppVersionManager providesAppVersionManager(Context context) {
        return new AppVersionManager(context);
    }

    public LifecycleSource providesAppVisibilityMonitor(Application application) {
        return new AppVisibilityMonitor(application);
    }

    public Application providesApplication() {
        return application;
    }

    public AsyncDataReportFactory providesAsyncDataReportFactory(AsyncReportConfig asyncReportConfig, SensorBuilderFactory sensorBuilderFactory, SensorManager sensorManager, SensorListenerManager sensorListenerManager) {
        return new AsyncDataReportFactory(asyncReportConfig, sensorBuilderFactory, sensorManager, sensorListenerManager);
    }

    public BGReportCreatePolicy providesBGReportCreatePolicy(TimeSource2 timeSource, PolicyActionsFactory policyActionsFactory) {
        return new CreatePolicy(timeSource, policyActionsFactory);
    }

    public ConfigProvider providesBGReportDataStore(ConfigSource configSource) {
        return new BGReportDataStore(configSource);
    }

    public BGReportScheduler providesBGReportJobScheduler(Context context, BGReportScheduler.JobType backgroundInfo, BGReportScheduler.JobType networkInfo) {
        return BGReportSchedulerFactory.create(context, backgroundInfo, networkInfo);
    }

    public BGReportManager providesBGReportManager(Executor mainExecutor, ReportPersistence reportPersistence, ReportCoordinator reportBuilderFactory, BGReportScheduler jobScheduler, BGReportCreatePolicy bgReportCreatePolicy) {
        return new BGReportManager(mainExecutor, (ReportSettingsStore) reportPersistence, reportBuilderFactory, jobScheduler, bgReportCreatePolicy);
    }

    public BGReportManagerPersistence providesBGReportManagerPersistence(ConfigSource settingsDb) {
        return new BGReportManagerPersistence(settingsDb);
    }

    public BGReportServiceStatePublisherImpl providesBGReportServiceStatePublisherImpl() {
        return new BGReportServiceStatePublisherImpl();
    }

    public BGReportScheduler.JobType providesBackgroundBGReportJobInfo() {
        return BGReportScheduler.JobType.SDK_BGREPORT;
    }

    public BackgroundLocationRefresher providesBackgroundLocationRefresher(CurrentLocationManager currentLocationManager) {
        return new BackgroundLocationRefresher(currentLocationManager);
    }

    public BatteryReport providesBatteryReport() {
        return new BatteryReport();
    }

    public LifecycleListener providesBgReportServiceCallback(BGReportServiceStatePublisherImpl impl) {
        return impl;
    }

    public BGReportServiceStatePublisher providesBgReportServiceStatePublisher(BGReportServiceStatePublisherImpl impl) {
        return impl;
    }

    public BuildInfoManager providesBuildInfoManager() {
        return new BuildInfoManager();
    }

    public TimeSource2 providesClock() {
        return new SystemTimeSource();
    }

    public CombinedActiveCellNetworkChangeMonitor providesCombinedActiveCellNetworkChangeMonitor(Initializer activeSubscriptionMonitor, PermissionChecker permissionChecker, PermissionsManager permissionsManager) {
        return new CombinedActiveCellNetworkChangeMonitor(activeSubscriptionMonitor, permissionChecker, permissionsManager);
    }

    public ConfigParameterCollector providesConfigParameterCollector(Context context, AppVersionManager appVersionManager, LegacyDeviceIdSource legacyDeviceIdSource, LegacyNetworkDataSource legacyNetworkDataSource, VpnStatus vpnStatus, ConnectivityChangeCoordinator connectivityChangeCoordinator, DeviceIdManager deviceIdManager, ReportInfo.IspInfo ispInfo) {
        return new ConfigParameterCollector(context, appVersionManager, legacyDeviceIdSource, legacyNetworkDataSource, vpnStatus, connectivityChangeCoordinator, deviceIdManager);
    }

    public ConnectionTracker providesConnectionTracker(Context context, LifecycleSource appVisibilityMonitor, ExecutorService serialBackgroundWorker, ServiceStateReportFactory serviceStateReportFactory, PermissionChecker permissionChecker) {
        return new ConnectionTracker(context, appVisibilityMonitor, serialBackgroundWorker, serviceStateReportFactory, permissionChecker);
    }

    public ConnectivityChangeCoordinator providesConnectivityChangeCoordinator(ConnectivityMonitor connectivityMonitor) {
        return new ConnectivityChangeCoordinator(connectivityMonitor);
    }

    public ConnectedNetworkFactory providesConnectivityChangeCoordinator_ConnectedNetworkFactory(Context context, NetworkOverridePolicy networkTypeOverride) {
        return new ConnectedNetworkFactory(context, networkTypeOverride);
    }

    public ConnectivityMonitor providesConnectivityConnectivityMonitor(Context context, NetworkOverrideBroadcaster overrideDispatcher5G, ServiceStateMonitor serviceStateMonitor, NetworkOverridePolicy telephonyNetworkTypeOverride, DisplayInfoStore telephonyDisplayInfoMonitor, CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
        return new DefaultConnectivityMonitor(context, overrideDispatcher5G, serviceStateMonitor, telephonyNetworkTypeOverride, telephonyDisplayInfoMonitor, combinedActiveCellNetworkChangeMonitor);
    }

    public ReportPostProcessor providesConsumerReportBuilderDelegate() {
        return new ConsumerReportBuilderDelegate();
    }

    public ContextCompatWrapper providesContextCompatWrapper() {
        return new ContextCompatWrapper();
    }

    public Context providesContext() {
        return application.getApplicationContext();
    }

    public PolicyActionsFactory providesCreatePolicyActionsFactory(ConfigProvider dataStore, LocationRequestFactory locationRequestFactory) {
        return new PolicyActionsFactory(dataStore, locationRequestFactory);
    }

    public CurrentLocationManager providesCurrentLocationManager(Context context, Executor mainThreadExecutor, PermissionChecker permissionChecker) {
        return new CurrentLocationManager(context, mainThreadExecutor, permissionChecker);
    }

    public DaoAccessor providesDaoAccessor(SDKSQLiteDatabase db) {
        return new DaoAccessor(db);
    }

    public DefaultPartialFailedConfig providesDefaultPartialFailedConfig(PartialFailedConfigStorage partialFailedConfigStorage) {
        return new DefaultPartialFailedConfig(partialFailedConfigStorage);
    }

    public DeviceIdManager providesDeviceIdManager() {
        return new DeviceIdManager();
    }

    public DeviceLockedStatusBroadcastReceiver providesDeviceLockedStatusBroadcastReceiver(KeyguardManager keyguardManager, Context context) {
        return new DeviceLockedStatusBroadcastReceiver(keyguardManager, context);
    }

    public DeviceLockedStatusTimestamp providesDeviceLockedStatusTimestamp(DeviceLockedStatusBroadcastReceiver deviceLockedStatusReceiver) {
        return new DeviceLockedStatusTimestamp(deviceLockedStatusReceiver);
    }

    public DeviceReport.Factory providesDeviceReport_Factory(Context context, PermissionChecker permissionsChecker, AndroidIdDataSource androidIdDataSource, KeyguardManager keyguardManager, StorageReport.Factory storageReportFactory, RootedDeviceChecker rootedDeviceChecker, LegacyDeviceIdSource legacyDeviceIdSource, BuildInfoManager buildInfoManager, LocaleReport.Factory localeReportFactory) {
        return new DeviceReport.Factory(context, permissionsChecker, androidIdDataSource, keyguardManager, storageReportFactory, rootedDeviceChecker, legacyDeviceIdSource, buildInfoManager, localeReportFactory);
    }

    public PolicyObserver providesDeviceSpecificConnectivityListenerPolicy(LifecycleSource appVisibilityMonitor) {
        return new DeviceSpecificConnectivityListenerPolicy(appVisibilityMonitor);
    }

    public EnvironmentReport providesEnvironmentReport(Context context, PermissionChecker permissionsChecker) {
        return new EnvironmentReport(context, permissionsChecker);
    }

    public FailedPartialConfigProviderImpl providesFailedPartialConfigImplProvider() {
        return new FailedPartialConfigProviderImpl();
    }

    public FailedPartialConfigProvider providesFailedPartialConfigProvider(FailedPartialConfigProviderImpl failedPartialProvider) {
        return failedPartialProvider;
    }

    public FusedClientProvider providesFusedClientProvider(Context context) {
        return new FusedClientProvider(context);
    }

    public FusedLocationReport providesFusedLocationReport(LocationDataSource fused, PermissionChecker permissions) {
        return new FusedLocationReport(fused, permissions);
    }

    public LastKnownLocation providesGetLastKnownLocationFusedImpl(LocationDataSource fusedLocation) {
        return new LastKnownLocation(fusedLocation);
    }

    public GitCommitDataSource providesGitCommitDataSource() {
        return new GitCommitDataSource();
    }

    public AtomicFlagSource providesIdleMonitor(Context context) {
        return new IdleMonitor(context);
    }

    public ImsRegistrationCollector providesImsManagerReportFactory(Context context, SubscriptionCallbacks imsMmTelRegistrationInfoMonitor, RcsStateListener imsRcsRegistrationInfoMonitor) {
        return new ImsManagerReportFactory(context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor);
    }

    public SubscriptionCallbacks providesImsMmTelRegistrationInfoMonitor(Context context, PermissionChecker permissions) {
        return new ImsMmTelRegistrationInfoMonitor(context, permissions);
    }

    public RcsStateListener providesImsRcsRegistrationInfoMonitor(Context context, PermissionChecker permissions) {
        return new ImsRcsRegistrationInfoMonitor(context, permissions);
    }

    public IspInfoReporter.IspInfoProvider providesIspInfoProvider(ConnectivityChangeCoordinator connectivityChangeCoordinator, SubscriptionInspector subscriptionInspector) {
        return new IspInfoReporter.IspInfoProvider(connectivityChangeCoordinator, subscriptionInspector);
    }

    public KeyguardManager providesKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public KeyguardManagerReportFactory providesKeyguardManagerReportFactory(KeyguardManager manager, StatusTimestamp statusTimestamp) {
        return new KeyguardManagerReportFactory(manager, statusTimestamp);
    }

    public LegacyDeviceIdDataSource providesLegacyDeviceIdDataSource(Context context) {
        return new LegacyDeviceIdDataSource(context);
    }

    public LegacyNetworkDataSource providesLegacyNetworkDataSource(Context context, ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        return new LegacyNetworkDataSource(context, connectivityChangeCoordinator);
    }

    public LegacyUploadReportListener providesLegacyUploadReportListener() {
        return new LegacyUploadReportListener();
    }

    public LocaleReport.Factory providesLocaleReportFactory(Context context) {
        return new LocaleReport.Factory(context);
    }

    public LocationEndpoint providesLocationEndpoint(LastKnownLocation getLastKnownLocation, UpdateCurrentLocation updateCurrentLocation, UpdateLocationConfigTransformer updateLocationConfigTransformer) {
        return new LocationEndpoint(getLastKnownLocation, updateCurrentLocation, updateLocationConfigTransformer);
    }

    public LocationMonitor providesLocationMonitor(Context context, PermissionChecker permissions) {
        return new LocationMonitor(context, permissions);
    }

    public LocationReport providesLocationReport(Context appContext, FusedLocationReport fusedLocationReport, PermissionChecker permissionsChecker) {
        return new LocationReport(appContext, fusedLocationReport, permissionsChecker);
    }

    public Executor providesMainThreadExecutor() {
        return ContextCompat.getMainExecutor(application);
    }

    public ManufacturerReport providesManufacturerReport(SamsungConnectivityListener samsungConnectivityListener) {
        return new ManufacturerReport(samsungConnectivityListener);
    }

    public MemoryInfoReport.Factory providesMemoryInfoReport_Factory(Context context) {
        return new MemoryInfoReport.Factory(context);
    }

    public NativeBackgroundService providesNativeBackgroundService(BGReportScheduler jobScheduler) {
        return new NativeBackgroundService(jobScheduler);
    }

    public NativeCaptureDeviceTask providesNativeCaptureDeviceTask(AndroidCaptureDeviceTask androidCaptureDeviceTask) {
        return androidCaptureDeviceTask;
    }

    public NativeReportQueueManagerImpl providesNativeReportQueueManager(ReportQueue reportQueue, DaoAccessor daoAccessor) {
        return new NativeReportQueueManagerImpl(reportQueue, daoAccessor);
    }

    public NativeThreadFactoryPooled providesNativeThreadFactoryPooled() {
        return new NativeThreadFactoryPooled();
    }

    public BGReportScheduler.JobType providesNetworkBGReportJobInfo() {
        return BGReportScheduler.JobType.SDK_CONNECT;
    }

    public NonSystemLocationPermissionController providesNonSystemLocationPermissionController(NonSystemLocationPermissionController.Impl permissionControllerImpl) {
        return permissionControllerImpl;
    }

    public NonSystemLocationPermissionController.Impl providesNonSystemLocationPermissionControllerImpl(AndroidPersistenceManager androidPersistenceManager) {
        return new NonSystemLocationPermissionController.Impl(androidPersistenceManager);
    }

    public NonSystemLocationPermissionSource providesNonSystemLocationPermissionSource(NonSystemLocationPermissionController.Impl nonSystemLocationPermissionControllerImpl) {
        return nonSystemLocationPermissionControllerImpl;
    }

    public OkHttpClient providesOkHttpClient() {
        return new OkHttpClient();
    }

    public OkHttpRequestFactory providesOkHttpRequestFactory(OkHttpClient client) {
        return new OkHttpRequestFactory(client);
    }

    public NetworkOverrideBroadcaster providesOverrideDispatcher5G(Context context) {
        return new NetworkOverrideBroadcaster(context);
    }

    public PartialFailedConfigStorage providesPartialFailedConfigStorage(ConfigSource configSource) {
        return new PartialFailedConfigStorage(configSource);
    }

    public PeriodicNotifierService providesPeriodicNotifier() {
        return new PeriodicNotifierService();
    }

    public PermissionChecker providesPermissionsChecker(PermissionsStateSource permissionsManagerImpl, NonSystemLocationPermissionSource locationPermissionSource, AndroidPersistenceManager persistenceManager) {
        return new PermissionsChecker(permissionsManagerImpl, locationPermissionSource);
    }

    public PermissionsManager providesPermissionsManager(PermissionsStateSource permissionsManagerImpl) {
        return (PermissionsManager) permissionsManagerImpl;
    }

    public PermissionsStateSource providesPermissionsManagerImpl(Context context) {
        return new DefaultPermissionsManager(context);
    }

    public String providesPlatform() {
        return "android";
    }

    public PowerReport providesPowerReport(Context appContext, BatteryReport batteryReport, LifecycleSource appVisibilityMonitor) {
        return new PowerReport(appContext, batteryReport, appVisibilityMonitor);
    }

    public ReportBuilderConfigProvider providesReportBuilderConfigProvider(CurrentConfig currentConfig, PersistedConfig persistedConfig) {
        return new ReportBuilderConfigProvider(currentConfig, persistedConfig);
    }

    public ReportCoordinator providesReportBuilderFactory(Context context, Executor mainThreadExecutor, ExecutorService serialBackgroundWorker, ConfigSource settings, ReportVpnInfo reportVpnInfo, InProgressReportFactory inProgressReportFactory, LegacyNetworkDataSource legacyNetworkDataSource, BackgroundLocationRefresher backgroundLocationRefresher, SpeedTestSimListener speedTestSimListener, SignalStrengthMonitor signalStrengthMonitor, EnvironmentReport environmentReport, AppReports.Factory appReportFactory, PowerReport powerReport, LocationReport locationReport, AsyncBuilderFactory asyncBuilderFactory, ManufacturerReport manufacturerReport, PermissionsManager permissionsManager, PermissionChecker permissionsChecker, TelephonyManagerReportFactory telephonyManagerReportFactory, SubscriptionManagerReportFactory subscriptionManagerReportFactory, ImsRegistrationCollector imsManagerReportFactory, DeviceReports.Factory deviceReportFactory, KeyguardManagerReportFactory keyguardManagerReportFactory, ActivityManagerReports.Factory activityManagerReportFactory, ReportLogger reportLogger, ServiceStateMonitor serviceStateMonitor, ActiveSubscriptionMonitor activeSubscriptionMonitor, DeviceIdManager deviceIdManager, LegacyNetworkDataSource secondLegacyNetworkDataSource, TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor, ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor, ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor, IspInfoReports.IspInfo ispInfo, ServiceStateReportFactory serviceStateReportFactory, ReportPostProcessor consumerReportBuilderDelegate, CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor, ConnectivityMonitor connectivityMonitor, LegacyReportUploadListener legacyReportUploadListener, ReportBuilderConfigProvider reportBuilderConfig) {
        return new ReportCoordinator(context, mainThreadExecutor, serialBackgroundWorker, settings, (NetworkMonitor) legacyNetworkDataSource, inProgressReportFactory, (LocationProvider) locationReport, (TelephonyProbe) telephonyManagerReportFactory, (ConnectivityProbe) connectivityMonitor, (SensorProbe) asyncBuilderFactory, (EventLogger) reportLogger, (Subscriptions.SubscriptionFactory) subscriptionManagerReportFactory, (AppInfo) appReportFactory, (DeviceProbe) deviceReportFactory, (UserProbe) environmentReport, (LogSink) legacyReportUploadListener, (VpnDetector) reportVpnInfo, permissionsManager, permissionsChecker, (StateStore) keyguardManagerReportFactory, (UsageStats) activityManagerReportFactory, imsManagerReportFactory, (BatteryProbes.BatteryProbeFactory) powerReport, null, new TestBuilders.TestBuilderFactory(), (IdGenerator) deviceIdManager, serviceStateMonitor, (Initializer) activeSubscriptionMonitor, new ErrorHandler(), (DisplayInfoStore) telephonyDisplayInfoMonitor, (SubscriptionCallbacks) imsMmTelRegistrationInfoMonitor, (RcsStateListener) imsRcsRegistrationInfoMonitor, (ReportTokens.TokenProvider) ispInfo, serviceStateReportFactory, consumerReportBuilderDelegate, new BatchSender());
    }

    public ReportLogger providesReportLogger() {
        return new ReportLogger();
    }

    public NotifyingReportManager providesReportManager(ExecutorService serialBackgroundWorker) {
        return new NotifyingReportManagerImpl();
    }

    public GeocoderLocationLoader providesReportPipeline(Context context, ExecutorService serialBackgroundWorker, NotifyingReportManager reportManager) {
        return new GeocoderLocationLoader(context, serialBackgroundWorker, reportManager);
    }

    public ReportQueue providesReportQueue(DefaultPartialFailedConfig defaultConfig, DaoAccessor daoAccessor) {
        return new ReportQueue(defaultConfig, daoAccessor);
    }

    public ReportVpnInfo providesReportVpnInfo(VpnStatus vpnStatus, SpeedtestVpnStatus speedtestVpnStatus) {
        return new ReportVpnInfo(vpnStatus, speedtestVpnStatus);
    }

    public RootedDeviceChecker providesRootedDeviceChecker(Context context) {
        return new RootedDeviceCheckerImpl(context);
    }

    public SafeTimerQueue providesSafeTimerManager(Context context, TimeSource2 clock, AtomicFlagSource idleMonitor) {
        return new SafeTimerQueue(context, clock, idleMonitor);
    }

    public SamsungConnectivityListener providesSamsungConnectivityListener(Context context, TimeSource2 clock, PolicyObserver policyObserver) {
        return new SamsungConnectivityListener(context, clock, policyObserver);
    }

    public SensorBuilderFactory providesSensorBuilderFactory(SensorManager sensorManager, SensorListenerManager sensorListenerManager) {
        return new SensorBuilderFactory(sensorManager, sensorListenerManager);
    }

    public SensorListenerManager providesSensorListenerManager(SafeTimerQueue safeTimerManager, SensorManager sensorManager) {
        return new SensorListenerManager(safeTimerManager, sensorManager);
    }

    public SensorManager providesSensorManager(Context appContext) {
        return (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public ExecutorService providesSerialBackgroundWorkerExecutorService() {
        return Executors.newSingleThreadExecutor(new SerialThreadFactory("speedtest-serial-worker"));
    }

    public Executor providesSerialBackgroundWorker(ExecutorService service) {
        return service;
    }

    public ServiceStateMonitor providesServiceStateMonitor(Context context, CellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
        return new ServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor);
    }

    public ServiceStateReportFactory providesServiceStateReportFactory(PermissionChecker permissionChecker) {
        return new ServiceStateReportFactory(permissionChecker);
    }

    public ConfigSource providesSettingsDb(SettingsDbShim settingsDbShim) {
        return settingsDbShim;
    }

    public SettingsDbShim providesSettingsDbShim(Context context) {
        return new SettingsDbShim(context);
    }

    public SignalStrengthMonitor providesSignalStrengthMonitor(Context context) {
        return new SignalStrengthMonitor(context);
    }

    public SignificantMotionMonitor providesSignificantMotionMonitor(Context context) {
        return new SignificantMotionMonitor(context);
    }

    public SimListener providesSimListener(ServiceStateMonitor serviceStateMonitor) {
        return new SimListener(serviceStateMonitor);
    }

    public IspInfoReporting.SingleIspInfo providesSingleIspInfo(IspInfoReporting.IspInfo ispInfo, Executor serialBackgroundWorker) {
        return new IspInfoReporting.SingleIspInfo(ispInfo, serialBackgroundWorker);
    }

    public SpeedTestSimListener providesSpeedTestSimListener(SimListener simListener) {
        return new SpeedTestSimListener(simListener);
    }

    public SpeedtestVpnStatusProvider providesSpeedtestVpnStatusProvider() {
        return new SpeedtestVpnStatusProvider();
    }

    public StorageReport.Factory providesStorageReport_Factory(Context context) {
        return new StorageReport.Factory(context);
    }

    public SubscriptionInspector providesSubscriptionInspector(Context context) {
        return SubscriptionInspectors.compatSubscriptionInspector(context, Build.VERSION.SDK_INT);
    }

    public SubscriptionManagerReportFactory providesSubscriptionManagerReportFactory(Context context) {
        return new SubscriptionManagerReportFactory(context);
    }

    public DisplayInfoStore providesTelephonyDisplayInfoMonitor(Context context, PermissionsManager permissionsManager, PermissionChecker permissionChecker) {
        return new TelephonyDisplayInfoMonitor(context, permissionsManager, permissionChecker);
    }

    public TelephonyManagerReportFactory providesTelephonyManagerReportFactory(Context context, PermissionChecker permissionChecker, SignalStrengthMonitor signalStrengthMonitor, ServiceStateReportFactory serviceStateReportFactory) {
        return new TelephonyManagerReportFactory(context, permissionChecker, signalStrengthMonitor, serviceStateReportFactory);
    }

    public NetworkOverridePolicy providesTelephonyNetworkTypeOverride(Context context, NetworkOverrideBroadcaster overrideDispatcher5G, ServiceStateMonitor serviceStateMonitor) {
        return new TelephonyNetworkTypeOverride(context, overrideDispatcher5G, serviceStateMonitor);
    }

    public UpdateCurrentLocationFactory providesUpdateCurrentLocationFactory(LocationDataSource fusedLocation, SafeTimerQueue timerMnager) {
        return new UpdateCurrentLocationFactory(fusedLocation, timerMnager);
    }

    public UpdateLocationConfigTransformer providesUpdateLocationConfigTransformer() {
        return new UpdateLocationConfigTransformer();
    }

    public VpnStatusProvider providesVpnStatusProvider(ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        return new VpnStatusProvider(connectivityChangeCoordinator);
    }
}
