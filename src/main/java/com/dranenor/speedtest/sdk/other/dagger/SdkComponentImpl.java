package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportHost;
import OKL.BGReportHostInjector;
import OKL.LifecycleListener;
import OKL.eoa;
import OKL.gn4;

import android.content.Context;

import com.dranenor.speedtest.sdk.SpeedtestSDK;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

// Generated component: wires the providers of SDKModuleCommon and SDKModule, most of them cached via gn4.c.

public final class SdkComponentImpl implements SDKComponent {
  /**
   * Declaration order here is independent of construction order; only the sequence in the
   * constructor matters.
   */
  public final eoa androidNativeCaptureDeviceTask;

  public final eoa bgReportServiceCallback;

  public final eoa bgReportManager;

  public final eoa context;

  public final eoa foregroundServiceManager;

  public final eoa configParameterCollector;

  public final eoa videoTestViewSourceHolder;

  public final eoa videoTestController;

  public final eoa deviceInfo;

  public final eoa nativeBackgroundService;

  public final eoa nativeCaptureDeviceTask;

  public final eoa nativeReportQueueManager;

  public final eoa nativeThreadFactoryPooled;

  public final eoa nonSystemLocationPermissionController;

  public final eoa nonSystemLocationPermissionControllerImpl;

  public final eoa periodicNotifier;

  public final eoa significantMotionMonitor;

  public final eoa sdkAnalyticsBridge;

  public final eoa okHttpRequestFactory;

  public final eoa workManager;

  public final eoa imsVoiceCallDisconnectCauseMonitor;

  public final eoa voiceCallDisconnectCauseMonitor;

  public final eoa callStateMonitor;

  public final eoa updateCurrentLocationFactory;

  public final eoa bgReportDataStore;

  public final eoa bgReportJobScheduler;

  public final eoa bgReportManagerPersistence;

  public final eoa getLastKnownLocationFused;

  public final eoa backgroundBgReportJobInfo;

  public final eoa settingsDbShim;

  public final eoa mainThreadHandler;

  public final eoa deviceIdManager;

  public final eoa singleIspInfoProvider;

  public final eoa ispInfoProvider;

  public final eoa fusedLocationProvider;

  public final eoa reportBuilderConfigProvider;

  public final eoa fusedClientProvider;

  public final eoa partialFailedConfigStorage;

  public final eoa failedPartialConfigProvider;

  public final eoa failedPartialConfigImplProvider;

  public final eoa serviceStateMonitor;

  public final eoa appReport;

  public final eoa locationReport;

  public final eoa appVisibilityMonitor;

  public final eoa appVersionManager;

  public final eoa environmentReport;

  public final eoa speedtestVpnStatusProvider;

  public final eoa telephonyDisplayInfoMonitor;

  public final eoa currentLocationManager;

  public final eoa reportManager;

  public final eoa backgroundLocationRefresher;

  public final eoa reportBuilder;

  public final eoa consumerReportBuilderDelegate;

  public final eoa clock;

  public final eoa safeTimerManager;

  public final eoa sensorListenerManager;

  public final eoa sensorManager;

  public final eoa batteryReport;

  public final eoa powerReport;

  public final eoa manufacturerReport;

  public final eoa asyncDataReport;

  public final eoa subscriptionManagerReport;

  public final eoa telephonyManagerReport;

  public final eoa signalStrengthMonitor;

  public final eoa activeSubscriptionMonitor;

  public final eoa imsMmTelRegistrationInfoMonitor;

  public final eoa imsRcsRegistrationInfoMonitor;

  public final eoa imsManagerReport;

  public final eoa serviceStateReport;

  public final eoa settingsDb;

  public final eoa androidIdDataSource;

  public final eoa keyguardManager;

  public final eoa mainThreadExecutor;

  public final eoa storageReport;

  public final eoa rootedDeviceChecker;

  public final eoa legacyDeviceIdDataSource;

  public final eoa deviceReport;

  public final eoa buildInfoManager;

  public final eoa keyguardManagerReport;

  public final eoa activityManagerReport;

  public final eoa reportLogger;

  public final eoa permissionsManagerImpl;

  public final eoa permissionsManager;

  public final eoa permissionsChecker;

  public final eoa androidPersistenceManager;

  public final eoa vpnStatusProvider;

  public final eoa locationMonitor;

  public final eoa connectionTracker;

  public final eoa serialBackgroundWorkerExecutor;

  public final eoa sdkVersion;

  public final eoa locationIntentBasedSdkInitializer;

  public final eoa reportDenyList;

  public final eoa legacyNetworkDataSource;

  public final eoa speedTestSimListener;

  /**
   * This field is typed as the factory class rather than eoa and is assigned without gn4.c. It is
   * still passed to reportBuilder as one of its inputs.
   */
  public final SDKModule_ProvidesInProgressReportFactoryFactory inProgressReportFactory;

  public final eoa reportVpnInfo;

  public final eoa daoAccessor;

  public final eoa serialBackgroundWorker;

  public final eoa activeReportFactory;

  public final eoa combinedActiveCellNetworkChangeMonitor;

  public final eoa telephonyNetworkTypeOverride;

  public final eoa connectivityChangeCoordinator;

  public final eoa connectivityMonitor;

  public final eoa overrideDispatcher5G;

  /**
   * Statements run in dependency order: each create() receives the values of fields already
   * assigned above it. The fields are blank finals read by simple name, so moving a line above one
   * of its inputs is rejected by the compiler as a read of an unassigned variable. A new provider
   * must go below everything it takes.
   */
  public SdkComponentImpl(SDKModuleCommon module, SDKModule module2) {
    context = gn4.c(SDKModuleCommon_ProvidesContextFactory.create(module));
    mainThreadExecutor = gn4.c(SDKModuleCommon_ProvidesMainThreadExecutorFactory.create(module));
    serialBackgroundWorkerExecutor = gn4.c(SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory.create(module));
    settingsDbShim = gn4.c(SDKModuleCommon_ProvidesSettingsDbShimFactory.create(module, context));
    settingsDb = gn4.c(SDKModuleCommon_ProvidesSettingsDbFactory.create(module, settingsDbShim));
    overrideDispatcher5G = gn4.c(SDKModuleCommon_ProvidesOverrideDispatcher5GFactory.create(module, context));
    permissionsManagerImpl = gn4.c(SDKModuleCommon_ProvidesPermissionsManagerImplFactory.create(module, context));
    permissionsManager = gn4.c(SDKModuleCommon_ProvidesPermissionsManagerFactory.create(module, permissionsManagerImpl));
    androidPersistenceManager = gn4.c(SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory.create(module, settingsDbShim, context));
    nonSystemLocationPermissionControllerImpl = gn4.c(SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory.create(module, androidPersistenceManager));
    // The non-system location permission source is built inline from
    // nonSystemLocationPermissionControllerImpl and is held only by permissionsChecker, so the
    // Impl must be assigned first. permissionsChecker then feeds most providers below.
    permissionsChecker = gn4.c(SDKModuleCommon_ProvidesPermissionsCheckerFactory.create(module, permissionsManagerImpl, gn4.c(SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory.create(module, nonSystemLocationPermissionControllerImpl)), androidPersistenceManager));
    activeSubscriptionMonitor = gn4.c(SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory.create(module, context, permissionsManager, permissionsChecker));
    combinedActiveCellNetworkChangeMonitor = gn4.c(SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory.create(module, activeSubscriptionMonitor, permissionsChecker, permissionsManager));
    serviceStateMonitor = gn4.c(SDKModuleCommon_ProvidesServiceStateMonitorFactory.create(module, context, combinedActiveCellNetworkChangeMonitor));
    telephonyNetworkTypeOverride = gn4.c(SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory.create(module, context, overrideDispatcher5G, serviceStateMonitor));
    telephonyDisplayInfoMonitor = gn4.c(SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory.create(module, context, permissionsManager, permissionsChecker));
    // connectivityMonitor takes the serviceStateMonitor, telephonyNetworkTypeOverride and
    // telephonyDisplayInfoMonitor chain. connectivityChangeCoordinator, vpnStatusProvider and
    // reportVpnInfo build on it in turn.
    connectivityMonitor = gn4.c(SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory.create(module, context, overrideDispatcher5G, serviceStateMonitor, telephonyNetworkTypeOverride, telephonyDisplayInfoMonitor, combinedActiveCellNetworkChangeMonitor));
    connectivityChangeCoordinator = gn4.c(SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory.create(module, connectivityMonitor));
    vpnStatusProvider = gn4.c(SDKModuleCommon_ProvidesVpnStatusProviderFactory.create(module, connectivityChangeCoordinator));
    speedtestVpnStatusProvider = gn4.c(SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory.create(module));
    reportVpnInfo = gn4.c(SDKModuleCommon_ProvidesReportVpnInfoFactory.create(module, vpnStatusProvider, speedtestVpnStatusProvider));
    serialBackgroundWorker = gn4.c(SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory.create(module, serialBackgroundWorkerExecutor));
    // The SQLite database provider comes from SDKModule (module2) even though daoAccessor is an
    // SDKModuleCommon product, so both modules must be supplied. activeReportFactory and both
    // report-queue providers further down share this daoAccessor.
    daoAccessor = gn4.c(SDKModuleCommon_ProvidesDaoAccessorFactory.create(module, gn4.c(SDKModule_ProvidesSQLiteDatabaseFactory.create(module2, context))));
    activeReportFactory = gn4.c(SDKModuleCommon_ProvidesActiveReportFactoryFactory.create(module, daoAccessor));
    // reportManager takes only the serial executor, yet the report pipeline, deviceInfo and
    // androidNativeCaptureDeviceTask all receive this same provider.
    reportManager = gn4.c(SDKModuleCommon_ProvidesReportManagerFactory.create(module, serialBackgroundWorkerExecutor));
    // Not cached: every get() goes through the factory.
    inProgressReportFactory = SDKModule_ProvidesInProgressReportFactoryFactory.create(module2, serialBackgroundWorker, activeReportFactory, gn4.c(SDKModuleCommon_ProvidesReportPipelineFactory.create(module, context, serialBackgroundWorkerExecutor, reportManager)));
    legacyNetworkDataSource = gn4.c(SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory.create(module, context, connectivityChangeCoordinator));
    currentLocationManager = gn4.c(SDKModuleCommon_ProvidesCurrentLocationManagerFactory.create(module, context, mainThreadExecutor, permissionsChecker));
    backgroundLocationRefresher = gn4.c(SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory.create(module, currentLocationManager));
    speedTestSimListener = gn4.c(SDKModuleCommon_ProvidesSpeedTestSimListenerFactory.create(module, gn4.c(SDKModuleCommon_ProvidesSimListenerFactory.create(module, serviceStateMonitor))));
    signalStrengthMonitor = gn4.c(SDKModuleCommon_ProvidesSignalStrengthMonitorFactory.create(module, context));
    environmentReport = gn4.c(SDKModuleCommon_ProvidesEnvironmentReportFactory.create(module, context, permissionsChecker));
    appVersionManager = gn4.c(SDKModuleCommon_ProvidesAppVersionManagerFactory.create(module, context));
    appReport = gn4.c(SDKModuleCommon_ProvidesAppReport_FactoryFactory.create(module, appVersionManager, gn4.c(SDKModuleCommon_ProvidesGitCommitDataSourceFactory.create(module))));
    batteryReport = gn4.c(SDKModuleCommon_ProvidesBatteryReportFactory.create(module));
    appVisibilityMonitor = gn4.c(SDKModuleCommon_ProvidesAppVisibilityMonitorFactory.create(module, gn4.c(SDKModuleCommon_ProvidesApplicationFactory.create(module))));
    powerReport = gn4.c(SDKModuleCommon_ProvidesPowerReportFactory.create(module, context, batteryReport, appVisibilityMonitor));
    fusedClientProvider = gn4.c(SDKModuleCommon_ProvidesFusedClientProviderFactory.create(module, context));
    fusedLocationProvider = gn4.c(SDKModuleCommon_ProvideFusedLocationProviderFactory.create(module, permissionsChecker, fusedClientProvider));
    locationReport = gn4.c(SDKModuleCommon_ProvidesLocationReportFactory.create(module, context, gn4.c(SDKModuleCommon_ProvidesFusedLocationReportFactory.create(module, fusedLocationProvider, permissionsChecker)), permissionsChecker));
    failedPartialConfigImplProvider = gn4.c(SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory.create(module));
    failedPartialConfigProvider = gn4.c(SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory.create(module, failedPartialConfigImplProvider));
    partialFailedConfigStorage = gn4.c(SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory.create(module, settingsDb));
    reportBuilderConfigProvider = gn4.c(SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory.create(module, failedPartialConfigProvider, partialFailedConfigStorage));
    sensorManager = gn4.c(SDKModuleCommon_ProvidesSensorManagerFactory.create(module, context));
    clock = gn4.c(SDKModuleCommon_ProvidesClockFactory.create(module));
    safeTimerManager = gn4.c(SDKModuleCommon_ProvidesSafeTimerManagerFactory.create(module, context, clock, gn4.c(SDKModuleCommon_ProvidesIdleMonitorFactory.create(module, context))));
    sensorListenerManager = gn4.c(SDKModuleCommon_ProvidesSensorListenerManagerFactory.create(module, safeTimerManager, sensorManager));
    asyncDataReport = gn4.c(SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory.create(module, reportBuilderConfigProvider, gn4.c(SDKModuleCommon_ProvidesSensorBuilderFactoryFactory.create(module, sensorManager, sensorListenerManager)), sensorManager, sensorListenerManager));
    manufacturerReport = gn4.c(SDKModuleCommon_ProvidesManufacturerReportFactory.create(module, gn4.c(SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory.create(module, context, clock, gn4.c(SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory.create(module, appVisibilityMonitor))))));
    serviceStateReport = gn4.c(SDKModuleCommon_ProvidesServiceStateReportFactoryFactory.create(module, permissionsChecker));
    telephonyManagerReport = gn4.c(SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory.create(module, context, permissionsChecker, signalStrengthMonitor, serviceStateReport));
    subscriptionManagerReport = gn4.c(SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory.create(module, context));
    imsMmTelRegistrationInfoMonitor = gn4.c(SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory.create(module, context, permissionsChecker));
    imsRcsRegistrationInfoMonitor = gn4.c(SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory.create(module, context, permissionsChecker));
    imsManagerReport = gn4.c(SDKModuleCommon_ProvidesImsManagerReportFactoryFactory.create(module, context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor));
    androidIdDataSource = gn4.c(SDKModuleCommon_ProvidesAndroidIdDataSourceFactory.create(module, context));
    keyguardManager = gn4.c(SDKModuleCommon_ProvidesKeyguardManagerFactory.create(module, context));
    storageReport = gn4.c(SDKModuleCommon_ProvidesStorageReport_FactoryFactory.create(module, context));
    rootedDeviceChecker = gn4.c(SDKModuleCommon_ProvidesRootedDeviceCheckerFactory.create(module, context));
    legacyDeviceIdDataSource = gn4.c(SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory.create(module, context));
    buildInfoManager = gn4.c(SDKModuleCommon_ProvidesBuildInfoManagerFactory.create(module));
    // Kept in a local rather than a field: only deviceReport holds this provider, and no accessor
    // exposes it. legacyReportListener, callInfoMonitor and bgReportCreatePolicy below follow the
    // same pattern.
    eoa localeReport = gn4.c(SDKModuleCommon_ProvidesLocaleReportFactoryFactory.create(module, context));
    deviceReport = gn4.c(SDKModuleCommon_ProvidesDeviceReport_FactoryFactory.create(module, context, permissionsChecker, androidIdDataSource, keyguardManager, storageReport, rootedDeviceChecker, legacyDeviceIdDataSource, buildInfoManager, localeReport));
    keyguardManagerReport = gn4.c(SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory.create(module, keyguardManager, gn4.c(SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory.create(module, gn4.c(SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory.create(module, keyguardManager, context))))));
    activityManagerReport = gn4.c(SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory.create(module, gn4.c(SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory.create(module, context))));
    reportLogger = gn4.c(SDKModuleCommon_ProvidesReportLoggerFactory.create(module));
    deviceIdManager = gn4.c(SDKModuleCommon_ProvidesDeviceIdManagerFactory.create(module));
    ispInfoProvider = gn4.c(SDKModuleCommon_ProvidesIspInfoProviderFactory.create(module, connectivityChangeCoordinator, gn4.c(SDKModuleCommon_ProvidesSubscriptionInspectorFactory.create(module, context))));
    singleIspInfoProvider = gn4.c(SDKModuleCommon_ProvidesSingleIspInfoFactory.create(module, ispInfoProvider, serialBackgroundWorker));
    consumerReportBuilderDelegate = gn4.c(SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory.create(module));
    eoa legacyReportListener = gn4.c(SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory.create(module));
    // This is the longest argument list, and its positions must match the factory's parameters one
    // for one; legacyNetworkDataSource fills two of them. Every input must already be assigned,
    // which is why nearly all report providers sit above this line. bgReportManager and deviceInfo
    // further down depend on it.
    reportBuilder = gn4.c(SDKModuleCommon_ProvidesReportBuilderFactoryFactory.create(module, context, mainThreadExecutor, serialBackgroundWorkerExecutor, settingsDb, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReport, powerReport, locationReport, asyncDataReport, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReport, subscriptionManagerReport, imsManagerReport, deviceReport, keyguardManagerReport, activityManagerReport, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, legacyNetworkDataSource, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, singleIspInfoProvider, serviceStateReport, consumerReportBuilderDelegate, combinedActiveCellNetworkChangeMonitor, connectivityMonitor, legacyReportListener, reportBuilderConfigProvider));
    locationMonitor = gn4.c(SDKModuleCommon_ProvidesLocationMonitorFactory.create(module, context, permissionsChecker));
    connectionTracker = gn4.c(SDKModuleCommon_ProvidesConnectionTrackerFactory.create(module, context, appVisibilityMonitor, serialBackgroundWorkerExecutor, serviceStateReport, permissionsChecker));
    sdkVersion = gn4.c(SDKModule_ProvidesSdkVersionFactory.create(module2));
    locationIntentBasedSdkInitializer = gn4.c(SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory.create(module2, context, fusedClientProvider, permissionsChecker));
    reportDenyList = gn4.c(SDKModule_ProvidesReportDenyListFactory.create(module2));
    callStateMonitor = gn4.c(SDKModule_ProvideCallStateMonitorFactory.create(module2, context, permissionsChecker));
    voiceCallDisconnectCauseMonitor = gn4.c(SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory.create(module2, context, permissionsChecker));
    imsVoiceCallDisconnectCauseMonitor = gn4.c(SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory.create(module2, context, permissionsChecker));
    mainThreadHandler = gn4.c(SDKModule_ProvidesMainThreadHandlerFactory.create(module2));
    eoa callInfoMonitor = gn4.c(SDKModule_ProvideCallInfoMonitorFactory.create(module2, callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler));
    // connectionTracker fills two parameter positions of this factory.
    deviceInfo = gn4.c(SDKModule_ProvidesDeviceInfoFactory.create(module2, context, reportBuilder, reportManager, locationMonitor, appVersionManager, permissionsChecker, connectionTracker, connectionTracker, connectivityMonitor, fusedLocationProvider, currentLocationManager, androidPersistenceManager, sdkVersion, locationIntentBasedSdkInitializer, reportDenyList, callInfoMonitor));
    bgReportManagerPersistence = gn4.c(SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory.create(module, settingsDb));
    backgroundBgReportJobInfo = gn4.c(SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory.create(module));
    bgReportJobScheduler = gn4.c(SDKModuleCommon_ProvidesBGReportJobSchedulerFactory.create(module, context, backgroundBgReportJobInfo, gn4.c(SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory.create(module))));
    bgReportDataStore = gn4.c(SDKModuleCommon_ProvidesBGReportDataStoreFactory.create(module, settingsDb));
    getLastKnownLocationFused = gn4.c(SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory.create(module, fusedLocationProvider));
    updateCurrentLocationFactory = gn4.c(SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory.create(module, fusedLocationProvider, safeTimerManager));
    // Built inside out. The location-config transformer feeds the location endpoint, which with
    // bgReportDataStore feeds the create-policy actions, which with clock feed the policy.
    // getLastKnownLocationFused and updateCurrentLocationFactory must already be assigned.
    eoa bgReportCreatePolicy = gn4.c(SDKModuleCommon_ProvidesBGReportCreatePolicyFactory.create(module, clock, gn4.c(SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory.create(module, bgReportDataStore, gn4.c(SDKModuleCommon_ProvidesLocationEndpointFactory.create(module, getLastKnownLocationFused, updateCurrentLocationFactory, gn4.c(SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory.create(module))))))));
    // Needs reportBuilder, bgReportManagerPersistence and bgReportJobScheduler, so it must stay
    // below all three. androidNativeCaptureDeviceTask and inject(BGReportHost) then use it.
    bgReportManager = gn4.c(SDKModuleCommon_ProvidesBGReportManagerFactory.create(module, mainThreadExecutor, bgReportManagerPersistence, reportBuilder, bgReportJobScheduler, bgReportCreatePolicy));
    significantMotionMonitor = gn4.c(SDKModuleCommon_ProvidesSignificantMotionMonitorFactory.create(module, context));
    nativeReportQueueManager = gn4.c(SDKModuleCommon_ProvidesNativeReportQueueManagerFactory.create(module, gn4.c(SDKModuleCommon_ProvidesReportQueueFactory.create(module, gn4.c(SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory.create(module, partialFailedConfigStorage)), daoAccessor)), daoAccessor));
    // Takes settingsDbShim directly rather than settingsDb, along with bgReportManager and
    // nativeReportQueueManager, so it must follow all of them.
    androidNativeCaptureDeviceTask = gn4.c(SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory.create(module2, bgReportManager, settingsDbShim, significantMotionMonitor, reportManager, nativeReportQueueManager, failedPartialConfigImplProvider, context, appVersionManager, sdkVersion, reportDenyList));
    okHttpRequestFactory = gn4.c(SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory.create(module, gn4.c(SDKModuleCommon_ProvidesOkHttpClientFactory.create(module))));
    nativeThreadFactoryPooled = gn4.c(SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory.create(module));
    configParameterCollector = gn4.c(SDKModuleCommon_ProvidesConfigParameterCollectorFactory.create(module, context, appVersionManager, legacyDeviceIdDataSource, legacyNetworkDataSource, speedtestVpnStatusProvider, connectivityChangeCoordinator, deviceIdManager, ispInfoProvider));
    // This wraps androidNativeCaptureDeviceTask. androidCaptureDeviceTask() returns the inner
    // provider and nativeCaptureDeviceTask() returns this wrapping one.
    nativeCaptureDeviceTask = gn4.c(SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory.create(module, androidNativeCaptureDeviceTask));
    nativeBackgroundService = gn4.c(SDKModuleCommon_ProvidesNativeBackgroundServiceFactory.create(module, bgReportJobScheduler));
    periodicNotifier = gn4.c(SDKModuleCommon_ProvidesPeriodicNotifierFactory.create(module));
    workManager = gn4.c(SDKModule_ProvidesWorkManagerFactory.create(module2, context));
    // One provider serves two roles: videoTestController receives it, and
    // videoTestComponentHolder() casts its value to VideoTestComponentHolder.
    videoTestViewSourceHolder = gn4.c(SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory.create(module2));
    videoTestController = gn4.c(SDKModule_ProvidesVideoTestControllerFactory.create(module2, mainThreadHandler, gn4.c(SDKModule_ProvidesVideoTestHarnessFactory.create(module2)), videoTestViewSourceHolder));
    // Built from the same Impl provider as the permission source inside permissionsChecker.
    nonSystemLocationPermissionController = gn4.c(SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory.create(module, nonSystemLocationPermissionControllerImpl));
    foregroundServiceManager = gn4.c(SDKModule_ProvidesForegroundServiceManagerFactory.create(module2, context, androidPersistenceManager, gn4.c(SDKModule_ProvidesForegroundServiceSwitchFactory.create(module2)), appVisibilityMonitor));
    sdkAnalyticsBridge = gn4.c(SDKModule_ProvideSdkAnalyticsBridgeFactory.create(module2));
    bgReportServiceCallback = gn4.c(SDKModuleCommon_ProvidesBgReportServiceCallbackFactory.create(module, gn4.c(SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory.create(module))));
  }

  @Override
  public final void inject(BGReportHost host) {
    // Each get() result is cast to the type the injector expects, so a provider yielding another
    // type fails here with ClassCastException. bgReportServiceCallback is injected as the host's
    // LifecycleListener.
    BGReportHostInjector.injectBgReportManager(host, (BGReportManager) bgReportManager.get());
    BGReportHostInjector.injectLifecycleListener(host, (LifecycleListener) bgReportServiceCallback.get());
  }

  @Override
  public final void inject(SpeedtestSDK sdk) {
  }

  /**
   * The method name differs from the field; it returns the unwrapped
   * androidNativeCaptureDeviceTask provider.
   */
  @Override
  public final eoa androidCaptureDeviceTask() {
    return androidNativeCaptureDeviceTask;
  }

  @Override
  public final eoa bgReportManager() {
    return bgReportManager;
  }

  @Override
  public final eoa configParameterCollector() {
    return configParameterCollector;
  }

  /**
   * Unlike most accessors, this one calls get() at once, so any work behind the provider runs on
   * the calling thread now. foregroundServiceManager() and videoTestComponentHolder() do the same;
   * the rest return the provider and leave get() to the caller.
   */
  @Override
  public final Context context() {
    return (Context) context.get();
  }

  @Override
  public final eoa deviceInfo() {
    return deviceInfo;
  }

  @Override
  public final ForegroundServiceManager foregroundServiceManager() {
    return (ForegroundServiceManager) foregroundServiceManager.get();
  }

  @Override
  public final eoa nativeBackgroundService() {
    return nativeBackgroundService;
  }

  @Override
  public final eoa nativeCaptureDeviceTask() {
    return nativeCaptureDeviceTask;
  }

  /**
   * Returns androidPersistenceManager under the name the interface declares.
   */
  @Override
  public final eoa nativePersistenceManager() {
    return androidPersistenceManager;
  }

  @Override
  public final eoa nativeReportQueueManager() {
    return nativeReportQueueManager;
  }

  @Override
  public final eoa nativeThreadFactoryPooled() {
    return nativeThreadFactoryPooled;
  }

  @Override
  public final eoa nonSystemLocationPermissionController() {
    return nonSystemLocationPermissionController;
  }

  @Override
  public final eoa okHttpRequestFactory() {
    return okHttpRequestFactory;
  }

  @Override
  public final eoa periodicNotifier() {
    return periodicNotifier;
  }

  @Override
  public final eoa sdkAnalyticsBridge() {
    return sdkAnalyticsBridge;
  }

  /**
   * The method name stays as the interface declares it; it returns significantMotionMonitor.
   */
  @Override
  public final eoa significationMotionMonitor() {
    return significantMotionMonitor;
  }

  @Override
  public final VideoTestComponentHolder videoTestComponentHolder() {
    return (VideoTestComponentHolder) videoTestViewSourceHolder.get();
  }

  @Override
  public final eoa videoTestController() {
    return videoTestController;
  }

  @Override
  public final eoa workManager() {
    return workManager;
  }
}
