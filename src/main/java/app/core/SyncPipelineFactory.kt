/*
 * Each build call assembles a fresh sync stack. It makes an HTTP client with a cache, a retry
 * policy and a request chain, then a config store and repository over the same database source.
 * All of these go into a SyncEngine that is given the caller's coroutine scope. One connectivity
 * checker, time provider and database source are shared by these pieces.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import okhttp3.Call

class SyncPipelineFactory(
    private val callFactory: Call.Factory?,
    private val timeProvider: TimeProvider,
    private val version: String,
    private val dataBaseDataSource: EventDatabaseDataSource,
    private val activeEndpoint: ActiveEndPoint,
    private val serverDataListener: ServerDataListener,
    private val externalScope: CoroutineScope,
    private val connectivityChecker: ConnectivityChecker
) {
    fun build(): CommWithServer {
        val cache = HttpCacheInterceptor(version)
        // Passes a function reference, so the retry policy reads the current time whenever it
        // calls it.
        val retryPolicy = RetryPolicy(version, timeProvider::millisSinceEpoch)
        // A null callFactory falls back to the client built by HttpClientHolder, and the endpoint
        // URL is read once per build call.
        return HttpSyncClient(
            client = callFactory ?: HttpClientHolder.getInstance().build(),
            cache = cache,
            retryPolicy = retryPolicy,
            request = NetworkInterceptorChain(EndpointResolver(activeEndpoint.getFinalLocationUrl()), JsonSerializerFactory()),
            connectionStatus = connectivityChecker
        ).let { httpClient ->
            val configStore = ConfigStore(dataBaseDataSource, timeProvider)
            // Passed to SyncEngine as its configScheduler, while the ConfigStore above becomes the
            // config change listener.
            val scheduler = ConfigRepository(
                activeEndpoint = activeEndpoint,
                dataSource = dataBaseDataSource,
                configuration = ConfigserverScheduler.getInstance(1),
                timeProvider = timeProvider,
            )
            SyncEngine(
                pingClient = httpClient,
                configScheduler = scheduler,
                configChangeListener = configStore,
                serverDataListener = serverDataListener,
                coroutineScope = externalScope,
                connectionStatus = connectivityChecker
            )
        }
    }
}
