/*
 * Assembles ReportBuilder instances from a fixed set of injected probes, stores and helpers. Every
 * builder gets the same shared dependencies plus its own CollectorList, its own InProgressReport
 * keyed by the report id and usage, and a flag for usage 3. createReport supplies a random id,
 * createDefault uses usage 1 with default settings, and createScheduled wraps an enabled builder
 * in a background callback on the ExecutorService. The shorter constructor fills in the cell,
 * Wi-Fi and Bluetooth probe factories and forwards to the full one.
 */
package com.dranenor.speedtestengine.reporting;

import OKL.AppInfo;
import OKL.BackgroundReportBuilderImpl;
import OKL.BatchSender;
import OKL.BatteryProbes;
import OKL.BluetoothProbes;
import OKL.CollectorList;
import OKL.ConfigSource;
import OKL.ConnectivityProbe;
import OKL.DefaultReportHandle;
import OKL.DeviceProbe;
import OKL.DisplayInfoStore;
import OKL.ErrorHandler;
import OKL.EventCollector;
import OKL.EventLogger;
import OKL.EventQueue;
import OKL.IdGenerator;
import OKL.ImsRegistrationCollector;
import OKL.Initializer;
import OKL.LocationProvider;
import OKL.LogSink;
import OKL.NetworkMonitor;
import OKL.NetworkWatcher;
import OKL.PermissionChecker;
import OKL.PermissionsManager;
import OKL.ProbeFactory;
import OKL.RcsStateListener;
import OKL.ReportPostProcessor;
import OKL.ReportSettings;
import OKL.ReportStore;
import OKL.ScanRecorder;
import OKL.SensorProbe;
import OKL.ServiceCallback;
import OKL.ServiceCallbackFactory;
import OKL.ServiceStateMonitor;
import OKL.ServiceStateRecorder;
import OKL.ServiceStateReportFactory;
import OKL.StateStore;
import OKL.SubscriptionCallbacks;
import OKL.Subscriptions;
import OKL.TelephonyProbe;
import OKL.TestBuilders;
import OKL.UsageStats;
import OKL.UserProbe;
import OKL.VpnDetector;
import OKL.WifiProbes;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ReportCoordinator {
  protected final ConfigSource configSource;
  protected final LocationProvider locationProvider;
  /**
   * Source of the InProgressReport given to each builder; creating one immediately queues the
   * loading of that report on the factory's executor.
   */
  protected final InProgressReportFactory reportFactory;
  protected final TelephonyProbe telephonyProbe;
  protected final ConnectivityProbe connectivityProbe;
  protected final Subscriptions.SubscriptionFactory subscriptionFactory;
  protected final Context context;
  protected final Executor executor;
  /**
   * Used by createScheduled both for the background callback and for the ServiceCallback that
   * wraps it.
   */
  protected final ExecutorService executorService;
  protected final SensorProbe sensorProbe;
  protected final DeviceProbe deviceProbe;
  protected AppInfo appInfo;
  protected final UserProbe userProbe;
  protected final EventLogger eventLogger;
  protected final UsageStats usageStats;
  protected final LogSink logSink;
  protected final VpnDetector vpnDetector;
  protected final StateStore stateStore;
  protected final PermissionsManager permissionsManager;
  protected final PermissionChecker permissionChecker;
  /**
   * Built by the constructor from permissionChecker and context rather than injected, so every
   * builder from this coordinator shares one queue.
   */
  protected final EventQueue eventQueue;
  protected final ImsRegistrationCollector imsRegistrationCollector;
  protected final BatteryProbes.BatteryProbeFactory batteryProbe;
  /**
   * These are per-report probe factories. The shorter constructor makes the cell factory build a
   * NetworkWatcher from the report's options, and takes the Wi-Fi and Bluetooth factories from
   * WifiProbes.create and BluetoothProbes.create.
   */
  protected final ProbeFactory cellProbe;
  protected final ProbeFactory wifiProbe;
  protected final ProbeFactory bluetoothProbe;
  protected final NetworkMonitor networkMonitor;
  protected final ReportStore reportStore;
  protected final TestBuilders.TestBuilderFactory testBuilder;
  /**
   * Shared by every ReportBuilder and by each scheduled callback.
   */
  protected final IdGenerator idGenerator;
  protected final ServiceStateMonitor serviceStateMonitor;
  protected final Initializer scanner;
  protected final DisplayInfoStore displayInfoStore;
  protected final SubscriptionCallbacks subscriptionCallbacks;
  protected final RcsStateListener rcsStateListener;
  protected final ErrorHandler errorHandler;
  protected final ReportTokens.TokenProvider tokenProvider;
  protected final ServiceStateReportFactory serviceStateReportFactory;
  protected final ReportPostProcessor postProcessor;
  /**
   * Passed only to scheduled callbacks; buildReport does not give it to ReportBuilder.
   */
  protected final BatchSender batchSender;


    /**
     * Keeps the injected arguments in the same order as the full constructor and fills the three
     * ProbeFactory slots, which sit after batteryProbe, itself.
     */
    public ReportCoordinator(
            final Context context,
            final Executor executor,
            final ExecutorService executorService,
            final ConfigSource configSource,
            final NetworkMonitor networkMonitor,
            final InProgressReportFactory reportFactory,
            final LocationProvider locationProvider,
            final TelephonyProbe telephonyProbe,
            final ConnectivityProbe connectivityProbe,
            final SensorProbe sensorProbe,
            final EventLogger eventLogger,
            final Subscriptions.SubscriptionFactory subscriptionFactory,
            final AppInfo appInfo,
            final DeviceProbe deviceProbe,
            final UserProbe userProbe,
            final LogSink logSink,
            final VpnDetector vpnDetector,
            final PermissionsManager permissionsManager,
            final PermissionChecker permissionChecker,
            final StateStore stateStore,
            final UsageStats usageStats,
            final ImsRegistrationCollector imsRegistrationCollector,
            final BatteryProbes.BatteryProbeFactory batteryProbe,
            final ReportStore reportStore,
            final TestBuilders.TestBuilderFactory testBuilder,
            final IdGenerator idGenerator,
            final ServiceStateMonitor serviceStateMonitor,
            final Initializer scanner,
            final ErrorHandler errorHandler,
            final DisplayInfoStore displayInfoStore,
            final SubscriptionCallbacks subscriptionCallbacks,
            final RcsStateListener rcsStateListener,
            final ReportTokens.TokenProvider tokenProvider,
            final ServiceStateReportFactory serviceStateReportFactory,
            final ReportPostProcessor postProcessor,
            final BatchSender batchSender
    ) {
        // The lambda body runs each time a cell probe is requested for some ReportOptions, not
        // once here.
        this(
            context,
            executor,
            executorService,
            configSource,
            networkMonitor,
            reportFactory,
            locationProvider,
            telephonyProbe,
            connectivityProbe,
            sensorProbe,
            eventLogger,
            subscriptionFactory,
            appInfo,
            deviceProbe,
            userProbe,
            logSink,
            vpnDetector,
            permissionsManager,
            permissionChecker,
            stateStore,
            usageStats,
            imsRegistrationCollector,
            batteryProbe,
            reportOptions -> createNetworkWatcher(context, reportOptions),
            WifiProbes::create,
            BluetoothProbes::create,
            reportStore,
            testBuilder,
            idGenerator,
            serviceStateMonitor,
            scanner,
            errorHandler,
            displayInfoStore,
            subscriptionCallbacks,
            rcsStateListener,
            tokenProvider,
            serviceStateReportFactory,
            postProcessor,
            batchSender
        );
    }

    /**
     * Static because arguments to this(...) cannot refer to the object being built; the lambda
     * therefore captures only the context.
     */
    private static NetworkWatcher createNetworkWatcher(final Context context, final ReportOptions reportOptions) {
        return NetworkWatcher.create(context, reportOptions);
    }

    /**
     * Every argument is stored as given; only the EventQueue is created here.
     */
    public ReportCoordinator(
            final Context context,
            final Executor executor,
            final ExecutorService executorService,
            final ConfigSource configSource,
            final NetworkMonitor networkMonitor,
            final InProgressReportFactory reportFactory,
            final LocationProvider locationProvider,
            final TelephonyProbe telephonyProbe,
            final ConnectivityProbe connectivityProbe,
            final SensorProbe sensorProbe,
            final EventLogger eventLogger,
            final Subscriptions.SubscriptionFactory subscriptionFactory,
            final AppInfo appInfo,
            final DeviceProbe deviceProbe,
            final UserProbe userProbe,
            final LogSink logSink,
            final VpnDetector vpnDetector,
            final PermissionsManager permissionsManager,
            final PermissionChecker permissionChecker,
            final StateStore stateStore,
            final UsageStats usageStats,
            final ImsRegistrationCollector imsRegistrationCollector,
            final BatteryProbes.BatteryProbeFactory batteryProbe,
            final ProbeFactory cellProbe,
            final ProbeFactory wifiProbe,
            final ProbeFactory bluetoothProbe,
            final ReportStore reportStore,
            final TestBuilders.TestBuilderFactory testBuilder,
            final IdGenerator idGenerator,
            final ServiceStateMonitor serviceStateMonitor,
            final Initializer scanner,
            final ErrorHandler errorHandler,
            final DisplayInfoStore displayInfoStore,
            final SubscriptionCallbacks subscriptionCallbacks,
            final RcsStateListener rcsStateListener,
            final ReportTokens.TokenProvider tokenProvider,
            final ServiceStateReportFactory serviceStateReportFactory,
            final ReportPostProcessor postProcessor,
            final BatchSender batchSender
    ) {
    this.executor = executor;
    this.executorService = executorService;
    this.context = context;
    this.configSource = configSource;
    this.networkMonitor = networkMonitor;
    this.reportFactory = reportFactory;
    this.locationProvider = locationProvider;
    this.telephonyProbe = telephonyProbe;
    this.connectivityProbe = connectivityProbe;
    this.sensorProbe = sensorProbe;
    this.eventLogger = eventLogger;
    this.subscriptionFactory = subscriptionFactory;
    this.appInfo = appInfo;
    this.deviceProbe = deviceProbe;
    this.userProbe = userProbe;
    this.logSink = logSink;
    this.vpnDetector = vpnDetector;
    this.permissionsManager = permissionsManager;
    this.permissionChecker = permissionChecker;
    this.eventQueue = new EventQueue(permissionChecker, context);
    this.stateStore = stateStore;
    this.usageStats = usageStats;
    this.imsRegistrationCollector = imsRegistrationCollector;
    this.batteryProbe = batteryProbe;
    this.cellProbe = cellProbe;
    this.wifiProbe = wifiProbe;
    this.bluetoothProbe = bluetoothProbe;
    this.reportStore = reportStore;
    this.testBuilder = testBuilder;
    this.idGenerator = idGenerator;
    this.serviceStateMonitor = serviceStateMonitor;
    this.scanner = scanner;
    this.displayInfoStore = displayInfoStore;
    this.subscriptionCallbacks = subscriptionCallbacks;
    this.rcsStateListener = rcsStateListener;
    this.errorHandler = errorHandler;
    this.tokenProvider = tokenProvider;
    this.serviceStateReportFactory = serviceStateReportFactory;
    this.postProcessor = postProcessor;
    this.batchSender = batchSender;
  }

  /**
   * Maps the usage code to the flag passed to each builder: 3 gives true, and any other value,
   * including 0 or a negative number, gives false.
   */
  public boolean isTypeThree(final int usage) {
    return usage == 3;
  }

  /**
   * The id serves both as the builder's own id and as the key of its InProgressReport, so the two
   * refer to the same report. Reusing an id still creates a second, separate InProgressReport for
   * it.
   */
  public ReportBuilder buildReport(final String id, final int usage, final ReportSettings settings) {
    // A new list is made per report, so collectors are never shared between builders, although the
    // monitors and stores they wrap are.
    CollectorList collectors = new CollectorList();

    collectors.add(new ServiceStateRecorder(serviceStateMonitor, serviceStateReportFactory));
    collectors.add(new ScanRecorder(scanner, usageStats));
    collectors.add(new EventCollector(displayInfoStore));

    // Arguments follow ReportBuilder's constructor order. isTypeThree turns usage into the flag,
    // so usage 3 gives true and usage 1 gives false.
    return new ReportBuilder(
            context,
            configSource,
            networkMonitor,
            locationProvider,
            telephonyProbe,
            connectivityProbe,
            sensorProbe,
            eventLogger,
            settings,
            subscriptionFactory,
            deviceProbe,
            userProbe,
            vpnDetector,
            reportFactory.createReport(id, usage),
            id,
            permissionsManager,
            permissionChecker,
            eventQueue,
            stateStore,
            usageStats,
            imsRegistrationCollector,
            batteryProbe,
            cellProbe,
            wifiProbe,
            bluetoothProbe,
            reportStore,
            testBuilder,
            subscriptionCallbacks,
            rcsStateListener,
            idGenerator,
            errorHandler,
            collectors,
            isTypeThree(usage),
            tokenProvider,
            postProcessor
    );
  }

    /**
     * Generates a fresh random UUID string per call, so two calls with the same usage and settings
     * still build separate reports.
     */
    public ReportBuilder createReport(final int usage, final ReportSettings settings) {
        return buildReport(UUID.randomUUID().toString(), usage, settings);
    }

    /**
     * Uses usage 1 with a default ReportSettings, so isTypeThree gives false; the builder is
     * wrapped in a DefaultReportHandle.
     */
    public DefaultReportHandle createDefault() {
      return new DefaultReportHandle(
          createReport(1, new ReportSettings())
      );
    }

    public ServiceCallback createScheduled(final int usage) {
      // A fresh settings object is made per call with enabled set to true; its other fields keep
      // their defaults.
      final ReportSettings settings = new ReportSettings();
      settings.enabled = true;
      // This local shadows the Executor field of the same name and holds executorService, which
      // goes to both the callback and ServiceCallbackFactory.
      final ExecutorService executor = executorService;

      final ReportBuilder reportBuilder = createReport(usage, settings);
      // Each scheduled report gets a new log from logSink.create(), together with the shared id
      // generator and batch sender.
      final BackgroundReportBuilderImpl callback = new BackgroundReportBuilderImpl(
              executor,
              reportBuilder,
              logSink.create(),
              idGenerator,
              batchSender
      );
      // The returned ServiceCallback is built from the same ExecutorService and the callback just
      // made.
      return ServiceCallbackFactory.create(executor, callback);
    }
}
