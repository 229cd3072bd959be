/*
 * Builds the agent's runtime object graph once and holds it as a process-wide instance. The init
 * block creates each component in dependency order. All of them share one IO-dispatcher coroutine
 * scope and the storage sources handed out by ModuleRegistry, and the getters expose a few of the
 * built components. In the companion object, initialize creates the instance only if none exists,
 * and getInstance returns it or null. tearDown stops the communication manager and module
 * registry, cancels the scope and drops the instance, so a later initialize builds a fresh one.
 */
package app.core

import android.app.Application
import com.dynatrace.agent.common.connectivity.NetworkConnectivityCheckerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import okhttp3.Call

/**
 * Creates and wires together the core components of the agent, such as the
 * `DataCollectorHub`, `EventReporter` and `CommunicationManager`.
 *
 * The companion object keeps a single instance and provides methods for initializing and
 * tearing down the agent.
 *
 * @param oneAgentConfiguration The configuration for the agent.
 * @param timeProvider A provider for the current time.
 * @param legacyServerConfigurationListener The listener for server configuration updates.
 * @param callFactory The factory for creating network calls.
 * @param application The application context.
 * @param secondGenServiceLocator A locator for accessing core services.
 * @param configurationPublisher The publisher for configuration updates.
 */
class OneAgentCore private constructor(
    oneAgentConfiguration: OneAgentConfiguration,
    timeProvider: TimeProvider,
    legacyServerConfigurationListener: ServerConfigurationListener,
    callFactory: Call.Factory?,
    application: Application,
    secondGenServiceLocator: ServiceLocator,
    configurationPublisher: ConfigurationPublisher,
) {
    /**
     * One scope on Dispatchers.IO is handed to many components below. shutdown cancels it, which
     * ends any coroutines those components launched in it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Built in its property initializer, which Kotlin runs before the init block because it is
     * declared above it. init then reads the event, server configuration, endpoint, zoom, metrics
     * storage and exit-info sources from it.
     */
    private val moduleRegistry = ModuleRegistry(application, scope)

    /**
     * This and the fields below are vals without initializers, so init must assign each exactly
     * once or the class does not compile.
     */
    private val eventDatabaseDataSource: EventDatabaseDataSource

    private val serverConfigurationDataSource: ServerConfigurationDataSource

    private val endPointInfoDataSource: EndPointInfoDataSource

    /**
     * Built from the configured endpoint URL and application id, and shared by the communication
     * manager and the starter.
     */
    private val endPointHandler: ActiveEndPoint

    private val zoomStateProvider: ZoomStateProvider

    private val sessionInformationProvider: SessionInformationProvider

    private val communicationManager: CommunicationManager

    private val beaconBuffer: BeaconBuffer

    private val eventThrottler: EventThrottler

    /**
     * Created empty in init and shared by DataCollectorHub and MetricsCollector.
     */
    private val viewEventStats: ViewEventStats

    private val dataCollectorHub: DataCollectorHub

    private val actionRegistry: ActionRegistry

    private val metricsCollector: MetricsCollector

    private val viewTracker: ViewTracker

    private val sessionStatePublisher: SessionStatePublisher

    private val eventReporter: EventReporter

    private val networkStateHandler: NetworkStateHandler

    private val connectivityChecker: ConnectivityChecker

    private val lifecycleObserver: AppLifecycleObserver

    private val exitReasonProcessor: ExitReasonProcessor

    private val eventSource: EventSource

    private val metricsRepositoryFactory: MetricsRepositoryFactory

    private val metricsRepository: MetricsRepository

    private val oneAgentStarter: OneAgentStarterApi

    private val deviceAnalyticsService: DeviceAnalyticsService

    private val diagnosticsStore: DiagnosticsStore

    private val deviceAnalyticsObserver: DeviceAnalyticsObserver

    /**
     * Returns the EventSourceImpl that wraps the communication manager.
     */
    fun getEventSource(): EventSource {
        return eventSource
    }

    /**
     * Returns the repository produced by MetricsRepositoryFactory.create().
     */
    fun getRequestFactory(): MetricsRepository {
        return metricsRepository
    }

    fun getSessionTracker(): SessionStatePublisher {
        return sessionStatePublisher
    }

    /**
     * Returns the OneAgentLifecycleObserver that wraps the RUM pipeline.
     */
    fun getBeaconSender(): AppLifecycleObserver {
        return lifecycleObserver
    }

    fun getConfigPublisher(): OneAgentStarterApi {
        return oneAgentStarter
    }

    /**
     * Returns the NetworkStateHandler built in init.
     */
    fun getTimeProvider(): NetworkStateHandler {
        return networkStateHandler
    }

    /**
     * Returns the LifecycleHandler that wraps the device analytics service.
     */
    fun getCrashReporter(): DeviceAnalyticsObserver {
        return deviceAnalyticsObserver
    }

    fun getServerConfig(): DataCollectorHub {
        return dataCollectorHub
    }

    /**
     * If communicationManager.stop() throws, the registry shutdown and the scope cancel are
     * skipped; tearDown catches the exception.
     */
    private fun shutdown() {
        communicationManager.stop()
        moduleRegistry.shutdown()
        scope.cancel()
    }

    init {
        // Created first because the communication pipeline below takes it as a constructor
        // argument.
        connectivityChecker = NetworkConnectivityCheckerImpl(application, scope)

        eventDatabaseDataSource = moduleRegistry.getEventDatabaseDataSource()

        serverConfigurationDataSource = moduleRegistry.getServerConfigurationDataSource()
        endPointInfoDataSource = moduleRegistry.getEndPointInfoDataSource()
        endPointHandler =
            ActiveEndPoint(oneAgentConfiguration.getEndPointUrl(), oneAgentConfiguration.getApplicationId())
        zoomStateProvider = moduleRegistry.getZoomStateProvider()

        sessionInformationProvider = secondGenServiceLocator.getSessionInformationProvider()

        // SyncPipelineFactory builds the communication manager. The ServerDataListener it receives
        // bundles the legacy listener, the server configuration source, zoom state, the publisher,
        // the session provider and the configuration.
        communicationManager = SyncPipelineFactory(
            callFactory, timeProvider,
            oneAgentConfiguration.getClientIdentifier(), eventDatabaseDataSource,
            endPointHandler, ServerDataListener(
                legacyServerConfigurationListener,
                serverConfigurationDataSource,
                zoomStateProvider,
                configurationPublisher,
                sessionInformationProvider,
                oneAgentConfiguration
            ),
            scope, connectivityChecker,
        ).build()
        // BeaconBuffer and EventThrottler must exist before DataCollectorHub, which takes both.
        beaconBuffer = BeaconBuffer(scope = scope)

        eventThrottler = EventThrottler(
            eventBasedTimeProvider = timeProvider,
            filterConfiguration = oneAgentConfiguration.getEventFilterConfiguration(),
            listener = ThrottlingListener(secondGenServiceLocator),
            scope = scope
        )

        // The factory needs the module registry's metrics storage. The repository from its
        // create() is later shared by the hub, the diagnostics store and the starter.
        metricsRepositoryFactory = MetricsRepositoryFactory(
            application, secondGenServiceLocator,
            moduleRegistry.getMetricsStorage(), scope
        )
        metricsRepository = metricsRepositoryFactory.create()

        viewEventStats = ViewEventStats()

        dataCollectorHub =
            DataCollectorHub(
                configuration = oneAgentConfiguration,
                timeProvider = timeProvider,
                eventDatabaseDataSource = eventDatabaseDataSource,
                metricsRepository = metricsRepository,
                scope = scope,
                viewEventStats = viewEventStats,
                serverConfigurationDataSource = serverConfigurationDataSource,
                zoomStateProvider = zoomStateProvider,
                eventThrottler = eventThrottler,
                beaconBuffer = beaconBuffer,
                sessionInformationProvider = sessionInformationProvider
            )

        // ActionRegistry, MetricsCollector and ViewTracker form a chain where each later one takes
        // the earlier ones, so this order must stay.
        actionRegistry = ActionRegistry(timeProvider)

        metricsCollector = MetricsCollector(
            beaconBuffer, timeProvider, viewEventStats,
            dataCollectorHub, actionRegistry
        )

        viewTracker = ViewTracker(
            timeProvider, dataCollectorHub,
            sessionInformationProvider, beaconBuffer, actionRegistry, metricsCollector
        )

        // The session publisher and the event reporter both take the metrics collector created
        // above.
        sessionStatePublisher = SessionStatePublisher(
            sessionInformationProvider, metricsCollector,
            dataCollectorHub
        )

        eventReporter = EventReporter(
            sessionInformationProvider, metricsCollector, oneAgentConfiguration,
        )

        networkStateHandler = NetworkStateHandler(
            configuration = oneAgentConfiguration,
            scope = scope,
            dataCollectorHub = dataCollectorHub,
            logger = secondGenServiceLocator.getLogger()
        )

        // DiagnosticsStore must be built before exitReasonProcessor, because the store creates it.
        diagnosticsStore = DiagnosticsStore(
            application, timeProvider,
            dataCollectorHub = dataCollectorHub,
            sessionInformationProvider = sessionInformationProvider,
            metricsRepository = metricsRepository,
            exitInfoDataSource = moduleRegistry.getExitInfoDataSource(),
            exitReasonConfiguration = oneAgentConfiguration.getExitReasonConfiguration(),
            diagnosticsConfiguration = oneAgentConfiguration.getDiagnosticsConfiguration()
        )

        exitReasonProcessor = diagnosticsStore.createExitReasonProcessor()

        // The starter receives the communication manager, the exit-reason processor, the data
        // sources, the endpoint and the shared scope.
        oneAgentStarter =
            OneAgentStarter(
                communicationManager,
                exitReasonProcessor,
                eventDatabaseDataSource,
                serverConfigurationDataSource,
                endPointInfoDataSource,
                endPointHandler,
                scope,
                configurationPublisher,
                metricsRepository,
                sessionInformationProvider,
                oneAgentConfiguration
            )

        eventSource = EventSourceImpl(communicationManager)

        // The RUM pipeline is kept only through the lifecycle observer that wraps it.
        val lifecycleManager = RumViewPipelineFactory(
            timeProvider = timeProvider,
            application = application,
            networkStateHandler = networkStateHandler,
            sessionProvider = sessionInformationProvider,
            actionRegistry = actionRegistry,
            eventReporter = eventReporter,
            viewTracker = viewTracker
        ).createRumPipeline()

        lifecycleObserver = OneAgentLifecycleObserver(lifecycleManager)

        // Device analytics use DataCollectorHub as their beacon sender.
        deviceAnalyticsService = DeviceAnalyticsFactory(
            coroutineScope = scope,
            timeProvider = timeProvider,
            beaconSender = dataCollectorHub,
            sessionProvider = sessionInformationProvider,
            serverConfigurationDataSource = serverConfigurationDataSource
        ).create()

        deviceAnalyticsObserver = LifecycleHandler(deviceAnalyticsService)
    }

    companion object {
        /**
         * Holds the one live core; it is null before initialize and after tearDown.
         */
        private var instance: OneAgentCore? = null

        fun getInstance(): OneAgentCore? {
            return instance
        }

        fun initialize(
            oneAgentConfiguration: OneAgentConfiguration, timeProvider: TimeProvider,
            legacyServerConfigurationListener: ServerConfigurationListener,
            callFactory: Call.Factory?, applicationContext: Application,
            secondGenServiceLocator: ServiceLocator,
            configurationPublisher: ConfigurationPublisher,
        ) {
            // A second call while an instance exists is ignored, and its arguments are dropped.
            if (instance == null) {
                instance = OneAgentCore(
                    oneAgentConfiguration,
                    timeProvider, legacyServerConfigurationListener, callFactory,
                    applicationContext, secondGenServiceLocator, configurationPublisher
                )
            }
        }

        fun tearDown() {
            AgentLog.info("dtxStartStop", "tearDown OneAgent")
            // instance is set to null on both paths, so a later initialize builds a new core even
            // after a failed shutdown.
            try {
                val core = instance
                if (core != null) {
                    core.shutdown()
                }
                instance = null
            } catch (e: Exception) {
                instance = null
                AgentLog.error("dtxStartStop", "tearDown OneAgent with exception", e)
            }
        }

        /**
         * Forwards each throttle summary to the service locator's logger under the
         * EventThrottlingGrail tag.
         */
        class ThrottlingListener(private val serviceLocator: ServiceLocator) :
            EventThrottler.Listener {
            override fun onThrottleSummary(summary: String) {
                serviceLocator.getLogger().log("EventThrottlingGrail", summary)
            }
        }
    }
}
