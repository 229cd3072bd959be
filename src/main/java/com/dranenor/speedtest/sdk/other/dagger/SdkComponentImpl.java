/*
 * Builds the SDK's dependency graph once, in the constructor, by passing each provider factory
 * from SDKModuleCommon and SDKModule the providers it depends on. The graph is built leaf-first:
 * context, executors and permission checks come before the monitors and reports that use them, and
 * those come before reportBuilder, deviceInfo and the background-report manager at the top. Most
 * providers are wrapped in DoubleCheck.provider, which runs the wrapped factory on the first get()
 * and returns that same object on every later call, so each yields one instance per component. The
 * accessor methods return either these providers or, for a few types, the resolved instance, and
 * inject(BGReportHost) pushes cached instances into a host.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportHost;
import OKL.BGReportHostInjector;
import OKL.LifecycleListener;

import android.content.Context;

import com.dranenor.speedtest.sdk.SpeedtestSDK;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

// Generated component: wires the providers of SDKModuleCommon and SDKModule, most of them cached via DoubleCheck.provider.

public final class SdkComponentImpl implements SDKComponent {
  /**
   * Capture task built from SDKModule using the background-report manager, significant-motion
   * monitor, report manager, native report queue, partial-config provider and version and
   * deny-list inputs. nativeCaptureDeviceTask wraps this provider, and androidCaptureDeviceTask()
   * returns it unwrapped.
   */
  public final Provider androidNativeCaptureDeviceTask;

  /**
   * Built from a service-state publisher that is created inline and held nowhere else.
   * inject(BGReportHost) hands the resolved instance to the host as its LifecycleListener, so that
   * cast requires the instance to implement LifecycleListener.
   */
  public final Provider bgReportServiceCallback;

  /**
   * Cached manager that every host passed to inject(BGReportHost) shares, and that callers of
   * bgReportManager() also receive once they call get().
   */
  public final Provider bgReportManager;

  /**
   * Root of the graph, so it is assigned first: most factories below take this provider. context()
   * resolves it to the Context itself.
   */
  public final Provider context;

  public final Provider foregroundServiceManager;

  public final Provider configParameterCollector;

  /**
   * One cached holder with two uses: it is fed to videoTestController, and
   * videoTestComponentHolder() returns the same instance cast to VideoTestComponentHolder.
   */
  public final Provider videoTestViewSourceHolder;

  public final Provider videoTestController;

  /**
   * Top-level aggregate whose factory takes reportBuilder, reportManager and many monitors.
   * Resolving it for the first time therefore resolves all of those inputs as well.
   */
  public final Provider deviceInfo;

  public final Provider nativeBackgroundService;

  public final Provider nativeCaptureDeviceTask;

  public final Provider nativeReportQueueManager;

  public final Provider nativeThreadFactoryPooled;

  public final Provider nonSystemLocationPermissionController;

  public final Provider nonSystemLocationPermissionControllerImpl;

  public final Provider periodicNotifier;

  public final Provider significantMotionMonitor;

  public final Provider sdkAnalyticsBridge;

  public final Provider okHttpRequestFactory;

  public final Provider workManager;

  public final Provider imsVoiceCallDisconnectCauseMonitor;

  public final Provider voiceCallDisconnectCauseMonitor;

  public final Provider callStateMonitor;

  public final Provider updateCurrentLocationFactory;

  public final Provider bgReportDataStore;

  public final Provider bgReportJobScheduler;

  public final Provider bgReportManagerPersistence;

  public final Provider getLastKnownLocationFused;

  public final Provider backgroundBgReportJobInfo;

  /**
   * Built from context alone. settingsDb, androidPersistenceManager and
   * androidNativeCaptureDeviceTask all build on this single cached shim.
   */
  public final Provider settingsDbShim;

  public final Provider mainThreadHandler;

  public final Provider deviceIdManager;

  public final Provider singleIspInfoProvider;

  public final Provider ispInfoProvider;

  public final Provider fusedLocationProvider;

  public final Provider reportBuilderConfigProvider;

  public final Provider fusedClientProvider;

  public final Provider partialFailedConfigStorage;

  public final Provider failedPartialConfigProvider;

  public final Provider failedPartialConfigImplProvider;

  public final Provider serviceStateMonitor;

  public final Provider appReport;

  public final Provider locationReport;

  public final Provider appVisibilityMonitor;

  public final Provider appVersionManager;

  public final Provider environmentReport;

  public final Provider speedtestVpnStatusProvider;

  public final Provider telephonyDisplayInfoMonitor;

  public final Provider currentLocationManager;

  public final Provider reportManager;

  public final Provider backgroundLocationRefresher;

  /**
   * Widest node in the graph. Its cached instance is shared by deviceInfo and bgReportManager, so
   * both see the same builder and the same monitors behind it.
   */
  public final Provider reportBuilder;

  public final Provider consumerReportBuilderDelegate;

  public final Provider clock;

  public final Provider safeTimerManager;

  public final Provider sensorListenerManager;

  public final Provider sensorManager;

  public final Provider batteryReport;

  public final Provider powerReport;

  public final Provider manufacturerReport;

  public final Provider asyncDataReport;

  public final Provider subscriptionManagerReport;

  public final Provider telephonyManagerReport;

  public final Provider signalStrengthMonitor;

  public final Provider activeSubscriptionMonitor;

  public final Provider imsMmTelRegistrationInfoMonitor;

  public final Provider imsRcsRegistrationInfoMonitor;

  public final Provider imsManagerReport;

  public final Provider serviceStateReport;

  public final Provider settingsDb;

  public final Provider androidIdDataSource;

  public final Provider keyguardManager;

  public final Provider mainThreadExecutor;

  public final Provider storageReport;

  public final Provider rootedDeviceChecker;

  public final Provider legacyDeviceIdDataSource;

  public final Provider deviceReport;

  public final Provider buildInfoManager;

  public final Provider keyguardManagerReport;

  public final Provider activityManagerReport;

  public final Provider reportLogger;

  public final Provider permissionsManagerImpl;

  public final Provider permissionsManager;

  /**
   * Combines permissionsManagerImpl, a non-system location permission source and
   * androidPersistenceManager. Most telephony, location and report factories take this provider as
   * an input.
   */
  public final Provider permissionsChecker;

  /**
   * Returned by nativePersistenceManager() under that other name, so callers of that method get
   * the same instance that permissionsChecker and foregroundServiceManager use.
   */
  public final Provider androidPersistenceManager;

  public final Provider vpnStatusProvider;

  public final Provider locationMonitor;

  public final Provider connectionTracker;

  /**
   * Executor consumed directly by reportManager, the report pipeline, reportBuilder and
   * connectionTracker. serialBackgroundWorker wraps this same executor.
   */
  public final Provider serialBackgroundWorkerExecutor;

  public final Provider sdkVersion;

  public final Provider locationIntentBasedSdkInitializer;

  public final Provider reportDenyList;

  public final Provider legacyNetworkDataSource;

  public final Provider speedTestSimListener;

  /**
   * This field is typed as the factory class rather than Provider and is assigned without DoubleCheck.provider. It is
   * still passed to reportBuilder as one of its inputs.
   */
  public final SDKModule_ProvidesInProgressReportFactoryFactory inProgressReportFactory;

  public final Provider reportVpnInfo;

  /**
   * Backed by an SQLite database provider that is created inline. activeReportFactory and the
   * report queue under nativeReportQueueManager both take this provider, so they share one
   * accessor.
   */
  public final Provider daoAccessor;

  public final Provider serialBackgroundWorker;

  public final Provider activeReportFactory;

  public final Provider combinedActiveCellNetworkChangeMonitor;

  public final Provider telephonyNetworkTypeOverride;

  /**
   * Built on connectivityMonitor. vpnStatusProvider, legacyNetworkDataSource, ispInfoProvider and
   * configParameterCollector all derive their network view from this one cached coordinator.
   */
  public final Provider connectivityChangeCoordinator;

  public final Provider connectivityMonitor;

  public final Provider overrideDispatcher5G;

  /**
   * The statements run in dependency order. Java forbids reading a blank final field by its simple
   * name before it is assigned, so moving a line above the provider it consumes stops the class
   * from compiling. Providers that are created inline or kept only in locals, such as the SQLite
   * database, localeReport or callInfoMonitor, can be reached only through the factory that
   * received them.
   */
  public SdkComponentImpl(SDKModuleCommon module, SDKModule module2) {
    context = DoubleCheck.provider(SDKModuleCommon_ProvidesContextFactory.create(module));
    mainThreadExecutor = DoubleCheck.provider(SDKModuleCommon_ProvidesMainThreadExecutorFactory.create(module));
    serialBackgroundWorkerExecutor = DoubleCheck.provider(SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory.create(module));
    settingsDbShim = DoubleCheck.provider(SDKModuleCommon_ProvidesSettingsDbShimFactory.create(module, context));
    settingsDb = DoubleCheck.provider(SDKModuleCommon_ProvidesSettingsDbFactory.create(module, settingsDbShim));
    overrideDispatcher5G = DoubleCheck.provider(SDKModuleCommon_ProvidesOverrideDispatcher5GFactory.create(module, context));
    permissionsManagerImpl = DoubleCheck.provider(SDKModuleCommon_ProvidesPermissionsManagerImplFactory.create(module, context));
    permissionsManager = DoubleCheck.provider(SDKModuleCommon_ProvidesPermissionsManagerFactory.create(module, permissionsManagerImpl));
    androidPersistenceManager = DoubleCheck.provider(SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory.create(module, settingsDbShim, context));
    nonSystemLocationPermissionControllerImpl = DoubleCheck.provider(SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory.create(module, androidPersistenceManager));
    // The non-system location permission source is wrapped inline, so only permissionsChecker
    // holds it. nonSystemLocationPermissionController, further down, is built separately from the
    // same nonSystemLocationPermissionControllerImpl.
    permissionsChecker = DoubleCheck.provider(SDKModuleCommon_ProvidesPermissionsCheckerFactory.create(module, permissionsManagerImpl, DoubleCheck.provider(SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory.create(module, nonSystemLocationPermissionControllerImpl)), androidPersistenceManager));
    activeSubscriptionMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory.create(module, context, permissionsManager, permissionsChecker));
    combinedActiveCellNetworkChangeMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory.create(module, activeSubscriptionMonitor, permissionsChecker, permissionsManager));
    serviceStateMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesServiceStateMonitorFactory.create(module, context, combinedActiveCellNetworkChangeMonitor));
    telephonyNetworkTypeOverride = DoubleCheck.provider(SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory.create(module, context, overrideDispatcher5G, serviceStateMonitor));
    telephonyDisplayInfoMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory.create(module, context, permissionsManager, permissionsChecker));
    // Every input here is an already-cached provider. The service-state monitor, the network-type
    // override, the display-info monitor and the combined cell monitor that connectivityMonitor
    // receives are therefore the same instances that other consumers get.
    connectivityMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory.create(module, context, overrideDispatcher5G, serviceStateMonitor, telephonyNetworkTypeOverride, telephonyDisplayInfoMonitor, combinedActiveCellNetworkChangeMonitor));
    connectivityChangeCoordinator = DoubleCheck.provider(SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory.create(module, connectivityMonitor));
    vpnStatusProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesVpnStatusProviderFactory.create(module, connectivityChangeCoordinator));
    speedtestVpnStatusProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory.create(module));
    reportVpnInfo = DoubleCheck.provider(SDKModuleCommon_ProvidesReportVpnInfoFactory.create(module, vpnStatusProvider, speedtestVpnStatusProvider));
    serialBackgroundWorker = DoubleCheck.provider(SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory.create(module, serialBackgroundWorkerExecutor));
    // The database provider comes from SDKModule (module2), while the accessor comes from
    // SDKModuleCommon. This is one of the places where the two modules are mixed within a single
    // chain.
    daoAccessor = DoubleCheck.provider(SDKModuleCommon_ProvidesDaoAccessorFactory.create(module, DoubleCheck.provider(SDKModule_ProvidesSQLiteDatabaseFactory.create(module2, context))));
    activeReportFactory = DoubleCheck.provider(SDKModuleCommon_ProvidesActiveReportFactoryFactory.create(module, daoAccessor));
    // Depends only on the serial background executor, so it can be built before the report
    // pipeline below, which takes it as an input.
    reportManager = DoubleCheck.provider(SDKModuleCommon_ProvidesReportManagerFactory.create(module, serialBackgroundWorkerExecutor));
    // Not cached: every get() goes through the factory.
    inProgressReportFactory = SDKModule_ProvidesInProgressReportFactoryFactory.create(module2, serialBackgroundWorker, activeReportFactory, DoubleCheck.provider(SDKModuleCommon_ProvidesReportPipelineFactory.create(module, context, serialBackgroundWorkerExecutor, reportManager)));
    legacyNetworkDataSource = DoubleCheck.provider(SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory.create(module, context, connectivityChangeCoordinator));
    currentLocationManager = DoubleCheck.provider(SDKModuleCommon_ProvidesCurrentLocationManagerFactory.create(module, context, mainThreadExecutor, permissionsChecker));
    backgroundLocationRefresher = DoubleCheck.provider(SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory.create(module, currentLocationManager));
    // Wraps an inline SIM listener built on serviceStateMonitor. Only speedTestSimListener keeps a
    // reference to that inner provider.
    speedTestSimListener = DoubleCheck.provider(SDKModuleCommon_ProvidesSpeedTestSimListenerFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesSimListenerFactory.create(module, serviceStateMonitor))));
    signalStrengthMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesSignalStrengthMonitorFactory.create(module, context));
    environmentReport = DoubleCheck.provider(SDKModuleCommon_ProvidesEnvironmentReportFactory.create(module, context, permissionsChecker));
    appVersionManager = DoubleCheck.provider(SDKModuleCommon_ProvidesAppVersionManagerFactory.create(module, context));
    // The git commit data source is created inline, so appReport is its only holder.
    appReport = DoubleCheck.provider(SDKModuleCommon_ProvidesAppReport_FactoryFactory.create(module, appVersionManager, DoubleCheck.provider(SDKModuleCommon_ProvidesGitCommitDataSourceFactory.create(module))));
    batteryReport = DoubleCheck.provider(SDKModuleCommon_ProvidesBatteryReportFactory.create(module));
    // Built from an inline Application provider. The single cached monitor is later reused by
    // powerReport, the manufacturer connectivity policy, connectionTracker and
    // foregroundServiceManager.
    appVisibilityMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesAppVisibilityMonitorFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesApplicationFactory.create(module))));
    powerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesPowerReportFactory.create(module, context, batteryReport, appVisibilityMonitor));
    fusedClientProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesFusedClientProviderFactory.create(module, context));
    fusedLocationProvider = DoubleCheck.provider(SDKModuleCommon_ProvideFusedLocationProviderFactory.create(module, permissionsChecker, fusedClientProvider));
    locationReport = DoubleCheck.provider(SDKModuleCommon_ProvidesLocationReportFactory.create(module, context, DoubleCheck.provider(SDKModuleCommon_ProvidesFusedLocationReportFactory.create(module, fusedLocationProvider, permissionsChecker)), permissionsChecker));
    failedPartialConfigImplProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory.create(module));
    failedPartialConfigProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory.create(module, failedPartialConfigImplProvider));
    partialFailedConfigStorage = DoubleCheck.provider(SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory.create(module, settingsDb));
    reportBuilderConfigProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory.create(module, failedPartialConfigProvider, partialFailedConfigStorage));
    sensorManager = DoubleCheck.provider(SDKModuleCommon_ProvidesSensorManagerFactory.create(module, context));
    clock = DoubleCheck.provider(SDKModuleCommon_ProvidesClockFactory.create(module));
    // The idle monitor is created inline. safeTimerManager is then shared by sensorListenerManager
    // and updateCurrentLocationFactory, so sensor work and location updates use one timer manager.
    safeTimerManager = DoubleCheck.provider(SDKModuleCommon_ProvidesSafeTimerManagerFactory.create(module, context, clock, DoubleCheck.provider(SDKModuleCommon_ProvidesIdleMonitorFactory.create(module, context))));
    sensorListenerManager = DoubleCheck.provider(SDKModuleCommon_ProvidesSensorListenerManagerFactory.create(module, safeTimerManager, sensorManager));
    // sensorManager and sensorListenerManager are passed twice: once into the inline sensor
    // builder factory and once straight to the async data report, and both paths receive the same
    // cached instances.
    asyncDataReport = DoubleCheck.provider(SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory.create(module, reportBuilderConfigProvider, DoubleCheck.provider(SDKModuleCommon_ProvidesSensorBuilderFactoryFactory.create(module, sensorManager, sensorListenerManager)), sensorManager, sensorListenerManager));
    // Three-level chain built from the inside out: a connectivity-listener policy on
    // appVisibilityMonitor, then a device-specific connectivity listener using context and clock,
    // then the manufacturer report that wraps it.
    manufacturerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesManufacturerReportFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory.create(module, context, clock, DoubleCheck.provider(SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory.create(module, appVisibilityMonitor))))));
    serviceStateReport = DoubleCheck.provider(SDKModuleCommon_ProvidesServiceStateReportFactoryFactory.create(module, permissionsChecker));
    telephonyManagerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory.create(module, context, permissionsChecker, signalStrengthMonitor, serviceStateReport));
    subscriptionManagerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory.create(module, context));
    imsMmTelRegistrationInfoMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory.create(module, context, permissionsChecker));
    imsRcsRegistrationInfoMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory.create(module, context, permissionsChecker));
    imsManagerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesImsManagerReportFactoryFactory.create(module, context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor));
    androidIdDataSource = DoubleCheck.provider(SDKModuleCommon_ProvidesAndroidIdDataSourceFactory.create(module, context));
    keyguardManager = DoubleCheck.provider(SDKModuleCommon_ProvidesKeyguardManagerFactory.create(module, context));
    storageReport = DoubleCheck.provider(SDKModuleCommon_ProvidesStorageReport_FactoryFactory.create(module, context));
    rootedDeviceChecker = DoubleCheck.provider(SDKModuleCommon_ProvidesRootedDeviceCheckerFactory.create(module, context));
    legacyDeviceIdDataSource = DoubleCheck.provider(SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory.create(module, context));
    buildInfoManager = DoubleCheck.provider(SDKModuleCommon_ProvidesBuildInfoManagerFactory.create(module));
    // Kept as a local rather than a field, so after construction deviceReport is its only holder.
    Provider localeReport = DoubleCheck.provider(SDKModuleCommon_ProvidesLocaleReportFactoryFactory.create(module, context));
    deviceReport = DoubleCheck.provider(SDKModuleCommon_ProvidesDeviceReport_FactoryFactory.create(module, context, permissionsChecker, androidIdDataSource, keyguardManager, storageReport, rootedDeviceChecker, legacyDeviceIdDataSource, buildInfoManager, localeReport));
    // Chain built from the inside out: a device-locked broadcast receiver built from
    // keyguardManager and context, then a timestamp source over that receiver, then the report.
    // keyguardManager itself is shared with deviceReport.
    keyguardManagerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory.create(module, keyguardManager, DoubleCheck.provider(SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory.create(module, keyguardManager, context))))));
    activityManagerReport = DoubleCheck.provider(SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory.create(module, context))));
    reportLogger = DoubleCheck.provider(SDKModuleCommon_ProvidesReportLoggerFactory.create(module));
    deviceIdManager = DoubleCheck.provider(SDKModuleCommon_ProvidesDeviceIdManagerFactory.create(module));
    ispInfoProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesIspInfoProviderFactory.create(module, connectivityChangeCoordinator, DoubleCheck.provider(SDKModuleCommon_ProvidesSubscriptionInspectorFactory.create(module, context))));
    singleIspInfoProvider = DoubleCheck.provider(SDKModuleCommon_ProvidesSingleIspInfoFactory.create(module, ispInfoProvider, serialBackgroundWorker));
    consumerReportBuilderDelegate = DoubleCheck.provider(SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory.create(module));
    // Held only in this local and consumed by reportBuilder on the next line.
    Provider legacyReportListener = DoubleCheck.provider(SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory.create(module));
    // Every input must already be assigned. The cached result feeds deviceInfo and
    // bgReportManager, so a first get() on either one builds this builder and every report and
    // monitor it lists.
    reportBuilder = DoubleCheck.provider(SDKModuleCommon_ProvidesReportBuilderFactoryFactory.create(module, context, mainThreadExecutor, serialBackgroundWorkerExecutor, settingsDb, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReport, powerReport, locationReport, asyncDataReport, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReport, subscriptionManagerReport, imsManagerReport, deviceReport, keyguardManagerReport, activityManagerReport, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, legacyNetworkDataSource, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, singleIspInfoProvider, serviceStateReport, consumerReportBuilderDelegate, combinedActiveCellNetworkChangeMonitor, connectivityMonitor, legacyReportListener, reportBuilderConfigProvider));
    locationMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesLocationMonitorFactory.create(module, context, permissionsChecker));
    connectionTracker = DoubleCheck.provider(SDKModuleCommon_ProvidesConnectionTrackerFactory.create(module, context, appVisibilityMonitor, serialBackgroundWorkerExecutor, serviceStateReport, permissionsChecker));
    sdkVersion = DoubleCheck.provider(SDKModule_ProvidesSdkVersionFactory.create(module2));
    locationIntentBasedSdkInitializer = DoubleCheck.provider(SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory.create(module2, context, fusedClientProvider, permissionsChecker));
    reportDenyList = DoubleCheck.provider(SDKModule_ProvidesReportDenyListFactory.create(module2));
    callStateMonitor = DoubleCheck.provider(SDKModule_ProvideCallStateMonitorFactory.create(module2, context, permissionsChecker));
    voiceCallDisconnectCauseMonitor = DoubleCheck.provider(SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory.create(module2, context, permissionsChecker));
    imsVoiceCallDisconnectCauseMonitor = DoubleCheck.provider(SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory.create(module2, context, permissionsChecker));
    mainThreadHandler = DoubleCheck.provider(SDKModule_ProvidesMainThreadHandlerFactory.create(module2));
    // Merges the call-state monitor and the two disconnect-cause monitors on mainThreadHandler.
    // The merged monitor is kept only in a local and passed to deviceInfo.
    Provider callInfoMonitor = DoubleCheck.provider(SDKModule_ProvideCallInfoMonitorFactory.create(module2, callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler));
    deviceInfo = DoubleCheck.provider(SDKModule_ProvidesDeviceInfoFactory.create(module2, context, reportBuilder, reportManager, locationMonitor, appVersionManager, permissionsChecker, connectionTracker, connectionTracker, connectivityMonitor, fusedLocationProvider, currentLocationManager, androidPersistenceManager, sdkVersion, locationIntentBasedSdkInitializer, reportDenyList, callInfoMonitor));
    bgReportManagerPersistence = DoubleCheck.provider(SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory.create(module, settingsDb));
    backgroundBgReportJobInfo = DoubleCheck.provider(SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory.create(module));
    // Takes two job-info providers. The background one is stored in a field, while the network one
    // is created inline and held only by the scheduler.
    bgReportJobScheduler = DoubleCheck.provider(SDKModuleCommon_ProvidesBGReportJobSchedulerFactory.create(module, context, backgroundBgReportJobInfo, DoubleCheck.provider(SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory.create(module))));
    bgReportDataStore = DoubleCheck.provider(SDKModuleCommon_ProvidesBGReportDataStoreFactory.create(module, settingsDb));
    getLastKnownLocationFused = DoubleCheck.provider(SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory.create(module, fusedLocationProvider));
    updateCurrentLocationFactory = DoubleCheck.provider(SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory.create(module, fusedLocationProvider, safeTimerManager));
    // Built from the inside out: a location-config transformer, then a location endpoint over
    // getLastKnownLocationFused and updateCurrentLocationFactory, then create-policy actions over
    // bgReportDataStore and that endpoint, and finally the policy, which also takes clock.
    Provider bgReportCreatePolicy = DoubleCheck.provider(SDKModuleCommon_ProvidesBGReportCreatePolicyFactory.create(module, clock, DoubleCheck.provider(SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory.create(module, bgReportDataStore, DoubleCheck.provider(SDKModuleCommon_ProvidesLocationEndpointFactory.create(module, getLastKnownLocationFused, updateCurrentLocationFactory, DoubleCheck.provider(SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory.create(module))))))));
    // Consumes reportBuilder and bgReportCreatePolicy, so both must be assigned before this line.
    // This is the instance that inject(BGReportHost) hands out.
    bgReportManager = DoubleCheck.provider(SDKModuleCommon_ProvidesBGReportManagerFactory.create(module, mainThreadExecutor, bgReportManagerPersistence, reportBuilder, bgReportJobScheduler, bgReportCreatePolicy));
    significantMotionMonitor = DoubleCheck.provider(SDKModuleCommon_ProvidesSignificantMotionMonitorFactory.create(module, context));
    // daoAccessor is used twice here: inside the inline report queue, next to the default
    // partial-failed config built from partialFailedConfigStorage, and directly by the queue
    // manager. Both uses resolve to the same accessor.
    nativeReportQueueManager = DoubleCheck.provider(SDKModuleCommon_ProvidesNativeReportQueueManagerFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesReportQueueFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory.create(module, partialFailedConfigStorage)), daoAccessor)), daoAccessor));
    androidNativeCaptureDeviceTask = DoubleCheck.provider(SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory.create(module2, bgReportManager, settingsDbShim, significantMotionMonitor, reportManager, nativeReportQueueManager, failedPartialConfigImplProvider, context, appVersionManager, sdkVersion, reportDenyList));
    // The OkHttp client is created inline. okHttpRequestFactory is the only holder of that client
    // provider.
    okHttpRequestFactory = DoubleCheck.provider(SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesOkHttpClientFactory.create(module))));
    nativeThreadFactoryPooled = DoubleCheck.provider(SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory.create(module));
    configParameterCollector = DoubleCheck.provider(SDKModuleCommon_ProvidesConfigParameterCollectorFactory.create(module, context, appVersionManager, legacyDeviceIdDataSource, legacyNetworkDataSource, speedtestVpnStatusProvider, connectivityChangeCoordinator, deviceIdManager, ispInfoProvider));
    // Built from SDKModuleCommon on top of androidNativeCaptureDeviceTask, so both accessors lead
    // to the same underlying capture task.
    nativeCaptureDeviceTask = DoubleCheck.provider(SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory.create(module, androidNativeCaptureDeviceTask));
    // Depends only on bgReportJobScheduler, so it schedules through the same cached scheduler that
    // bgReportManager uses.
    nativeBackgroundService = DoubleCheck.provider(SDKModuleCommon_ProvidesNativeBackgroundServiceFactory.create(module, bgReportJobScheduler));
    periodicNotifier = DoubleCheck.provider(SDKModuleCommon_ProvidesPeriodicNotifierFactory.create(module));
    workManager = DoubleCheck.provider(SDKModule_ProvidesWorkManagerFactory.create(module2, context));
    videoTestViewSourceHolder = DoubleCheck.provider(SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory.create(module2));
    // The video test harness is created inline. The controller shares mainThreadHandler with
    // callInfoMonitor and shares videoTestViewSourceHolder with videoTestComponentHolder().
    videoTestController = DoubleCheck.provider(SDKModule_ProvidesVideoTestControllerFactory.create(module2, mainThreadHandler, DoubleCheck.provider(SDKModule_ProvidesVideoTestHarnessFactory.create(module2)), videoTestViewSourceHolder));
    nonSystemLocationPermissionController = DoubleCheck.provider(SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory.create(module, nonSystemLocationPermissionControllerImpl));
    // The foreground-service switch is created inline. The persistence manager and the visibility
    // monitor passed here are the cached instances that other parts of the graph also use.
    foregroundServiceManager = DoubleCheck.provider(SDKModule_ProvidesForegroundServiceManagerFactory.create(module2, context, androidPersistenceManager, DoubleCheck.provider(SDKModule_ProvidesForegroundServiceSwitchFactory.create(module2)), appVisibilityMonitor));
    sdkAnalyticsBridge = DoubleCheck.provider(SDKModule_ProvideSdkAnalyticsBridgeFactory.create(module2));
    bgReportServiceCallback = DoubleCheck.provider(SDKModuleCommon_ProvidesBgReportServiceCallbackFactory.create(module, DoubleCheck.provider(SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory.create(module))));
  }

  @Override
  public final void inject(BGReportHost host) {
    // On the first call, resolving the manager builds its whole chain, reportBuilder included.
    // Later calls, and calls for other hosts, receive the same cached manager.
    BGReportHostInjector.injectBgReportManager(host, (BGReportManager) bgReportManager.get());
    // The same cached callback instance is set on every host.
    BGReportHostInjector.injectLifecycleListener(host, (LifecycleListener) bgReportServiceCallback.get());
  }

  /**
   * Performs no member injection: the sdk argument is left unchanged.
   */
  @Override
  public final void inject(SpeedtestSDK sdk) {
  }

  /**
   * Returns the provider without resolving it, so no task is built until the caller calls get().
   * The instance is the same one held behind nativeCaptureDeviceTask().
   */
  @Override
  public final Provider androidCaptureDeviceTask() {
    return androidNativeCaptureDeviceTask;
  }

  @Override
  public final Provider bgReportManager() {
    return bgReportManager;
  }

  @Override
  public final Provider configParameterCollector() {
    return configParameterCollector;
  }

  /**
   * Unlike most accessors, this one resolves the provider and returns the cached Context instance
   * itself.
   */
  @Override
  public final Context context() {
    return (Context) context.get();
  }

  @Override
  public final Provider deviceInfo() {
    return deviceInfo;
  }

  /**
   * Resolves the provider. The first call builds the manager, together with its inline switch, the
   * persistence manager and the visibility monitor if those have not been built yet.
   */
  @Override
  public final ForegroundServiceManager foregroundServiceManager() {
    return (ForegroundServiceManager) foregroundServiceManager.get();
  }

  @Override
  public final Provider nativeBackgroundService() {
    return nativeBackgroundService;
  }

  @Override
  public final Provider nativeCaptureDeviceTask() {
    return nativeCaptureDeviceTask;
  }

  /**
   * Returns the androidPersistenceManager provider under this method name, so callers share its
   * instance with permissionsChecker and the other consumers.
   */
  @Override
  public final Provider nativePersistenceManager() {
    return androidPersistenceManager;
  }

  @Override
  public final Provider nativeReportQueueManager() {
    return nativeReportQueueManager;
  }

  @Override
  public final Provider nativeThreadFactoryPooled() {
    return nativeThreadFactoryPooled;
  }

  @Override
  public final Provider nonSystemLocationPermissionController() {
    return nonSystemLocationPermissionController;
  }

  @Override
  public final Provider okHttpRequestFactory() {
    return okHttpRequestFactory;
  }

  @Override
  public final Provider periodicNotifier() {
    return periodicNotifier;
  }

  @Override
  public final Provider sdkAnalyticsBridge() {
    return sdkAnalyticsBridge;
  }

  /**
   * Returns the significantMotionMonitor provider under this method name; it is the same provider
   * passed to androidNativeCaptureDeviceTask.
   */
  @Override
  public final Provider significationMotionMonitor() {
    return significantMotionMonitor;
  }

  @Override
  public final VideoTestComponentHolder videoTestComponentHolder() {
    // Casts the view-source holder. This requires the object that provider builds to implement
    // VideoTestComponentHolder, otherwise the cast throws ClassCastException.
    return (VideoTestComponentHolder) videoTestViewSourceHolder.get();
  }

  @Override
  public final Provider videoTestController() {
    return videoTestController;
  }

  @Override
  public final Provider workManager() {
    return workManager;
  }
}
