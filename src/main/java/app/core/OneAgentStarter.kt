/*
 * Runs agent startup as one coroutine in the external scope. It initializes metrics and stored
 * server configuration. If the stored endpoint differs from the active one, it wipes the stored
 * events, configuration and endpoint data. It then applies the stored configuration together with
 * the server configuration passed in, and processes exit reasons on newer Android levels. Next it
 * reports the session and publishes a configuration map built from the same session snapshot. Only
 * then does it mark itself started.
 */
package app.core

import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OneAgentStarter(
    private val communicationManager: CommunicationManager,
    private val exitReasonProcessor: ExitReasonProcessor,
    private val eventDatabaseDataSource: EventDatabaseDataSource,
    private val serverConfigurationDataSource: ServerConfigurationDataSource,
    private val endPointInfoDataSource: EndPointInfoDataSource,
    private val activeEndPoint: ActiveEndPoint,
    private val externalScope: CoroutineScope,
    private val configurationPublisher: ConfigurationPublisher,
    private val metricsRepository: MetricsRepository,
    private val sessionInformationProvider: SessionInformationProvider,
    private val oneAgentConfiguration: OneAgentConfiguration,
) : OneAgentStarterApi {

    /**
     * Set only as the last step of the launched block, so it stays false while startup is running
     * or if any earlier step throws.
     */
    private val started = AtomicBoolean(false)

    private fun forwardSessionUpdate(
        configurationData: ConfigurationData,
        sessionState: SessionState
    ) {
        // Without a session there are no instance or session ids to report, so nothing is sent.
        if (sessionState == SessionState.NO_SESSION) {
            return
        }
        SessionReporter.reportSessionInfo(
            configurationData.tracestateKeyPrefix,
            sessionState.instanceId,
            sessionState.sessionId,
            oneAgentConfiguration.applicationId
        )
    }

    private fun forwardConfigurationUpdate(
        configurationData: ConfigurationData,
        sessionState: SessionState
    ) {
        // The three entries here are always published, and the prefix and session ids are added
        // only when available. For example, an empty prefix with NO_SESSION yields a three-entry
        // map.
        val configuration = mutableMapOf<ConfigurationPublisher.ConfigurationKey, Any>(
            ConfigurationPublisher.ConfigurationKey.IS_3RDGEN_ENABLED to true,
            ConfigurationPublisher.ConfigurationKey.IS_TOUCHES_ENABLED to configurationData.touchesEnabled,
            ConfigurationPublisher.ConfigurationKey.APPLICATION_ID to oneAgentConfiguration.applicationId
        )
        // An empty prefix is left out of the map rather than published as an empty string.
        if (configurationData.tracestateKeyPrefix.length > 0) {
            configuration[ConfigurationPublisher.ConfigurationKey.TRACESTATE_KEY_PREFIX] =
                configurationData.tracestateKeyPrefix
        }
        if (sessionState == SessionState.NO_SESSION) {
            HBLogger.i("dtxStartStop", "config change notification: no session available!")
        } else {
            configuration[ConfigurationPublisher.ConfigurationKey.INSTANCE_ID] = sessionState.instanceId
            configuration[ConfigurationPublisher.ConfigurationKey.SESSION_ID] = sessionState.sessionId
        }
        configurationPublisher.publishConfigurationUpdate(configuration)
    }

    override fun start(serverConfigurationV3: ServerConfigurationV3) {
        // start returns at once and the work runs asynchronously, so callers learn about
        // completion only through isStarted.
        externalScope.launch {
            metricsRepository.initMetricCollector()
            serverConfigurationDataSource.initialize()
            val localEndPoint = endPointInfoDataSource.getEndPointInfo()

            HBLogger.i("dtxStartStop", "start OneAgent, serverConfiguration: $serverConfigurationV3, localEndPoint: $localEndPoint, activeEndPoint: $activeEndPoint")
            // Stored data is only kept while the endpoint stays the same
            if (localEndPoint.url != activeEndPoint.url ||
                localEndPoint.applicationId != activeEndPoint.applicationId
            ) {
                HBLogger.i("dtxStartStop", "start OneAgent, clear data because of different endpoint")
                eventDatabaseDataSource.clearDB()
                serverConfigurationDataSource.clear()
                endPointInfoDataSource.clear()
                // The active endpoint is stored after the wipe, so a later start with the same url
                // and application id keeps the stored data.
                endPointInfoDataSource.storeEndPointInfo(activeEndPoint)
            }

            // This is read after any clear, so after an endpoint change it comes from the default
            // rather than from stale stored data.
            val embeddedOASConfigurationData = serverConfigurationDataSource.getServerConfigurationDataOrDefault()
            communicationManager.applyConfiguration(embeddedOASConfigurationData, serverConfigurationV3)

            // Exit reasons are processed only from API level R (Android 11) upward, and lower
            // levels only log.
            if (AndroidVersion.apiLevel < Build.VERSION_CODES.R) {
                HBLogger.i("dtxStartStop", "ANR and native crash reporting deactivated for API level ${AndroidVersion.apiLevel}")
            } else {
                exitReasonProcessor.processExitReasons()
            }

            // A single snapshot feeds both forwards, so the reported session and the published ids
            // match.
            val sessionState = sessionInformationProvider.sessionState
            forwardSessionUpdate(embeddedOASConfigurationData, sessionState)
            forwardConfigurationUpdate(embeddedOASConfigurationData, sessionState)
            started.set(true)
        }
    }

    override fun isStarted(): Boolean {
        return started.get()
    }
}
