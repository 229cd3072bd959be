/*
 * Hosts the document feature's Compose UI. On creation it starts string prewarming, marks the
 * deep-link coordinator ready, and reads any launch URI to pick the navigation start route. It
 * then builds the Compose tree around the injected string provider and nav host. startDestination
 * links the deep-link parsing to setContent and must be assigned before setContent runs, because
 * it is a plain field that Compose does not observe. Intents arriving at a running instance go to
 * the coordinator in a coroutine, and only the outcome is logged.
 */
package com.talrimex.mytelenor.genesys

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkCoordinator
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkResult
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkSource
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.navigation.DocumentNavDestination
import com.talrimex.mytelenor.genesys.navigation.DocumentNavHost
import com.talrimex.mytelenor.genesys.navigation.handler.DocumentComposeNavigatorHandler
import com.talrimex.mytelenor.genesys.utils.DocumentPreWarmable
import com.talrimex.mytelenor.genesys.utils.DocumentStringProvider
import com.talrimex.mytelenor.genesys.utils.LocalStringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fills the three lateinit fields during super.onCreate, so none of them may be touched
 * before that call returns.
 */
@AndroidEntryPoint
class DocumentActivity : Hilt_DocumentActivity() {
    
    @Inject
    lateinit var composeNavigatorHandler: DocumentComposeNavigatorHandler
    
    @Inject
    lateinit var stringProvider: DocumentStringProvider
    
    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator
    
    /**
     * Falls back to the list route and is changed only by processDeepLinkSync, which runs in
     * onCreate.
     */
    private var startDestination: String = DocumentNavDestination.DocumentListScreen.route
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Start prewarming immediately
        prewarmStringProvider()
        // The flag is set before this class makes any coordinator call, so every later process()
        // from onNewIntent sees it as true.
        deepLinkCoordinator.isReady = true

        // Handle deep link synchronously to set correct start destination
        intent?.data?.let { uri ->
            Timber.d("DocumentActivity: onCreate with deep link: $uri")
            // Runs on the main thread before setContent, so the nav host is built with the route
            // parsed from the launch URI.
            processDeepLinkSync(uri.toString())
        }
        
        // Continue string prewarming after deep link processing
        lifecycleScope.launch {
            (stringProvider as? DocumentPreWarmable)?.prewarm()
        }
        
        // Called before setContent so the content is laid out edge to edge from the first frame.
        enableEdgeToEdge()
        setContent {
            // Screens inside this tree read their text from the injected provider through
            // LocalStringProvider.
            CompositionLocalProvider(LocalStringProvider provides stringProvider) {
                YettelTheme {
                    // A back request from the nav host closes the whole activity through finish().
                    DocumentNavHost(
                        composeNavigatorHandler = composeNavigatorHandler,
                        onBackClick = { finish() },
                        modifier = Modifier,
                        startDestination = startDestination
                    )
                }
            }
        }
    }
    
    /**
     * The UI is already composed here, so this path cannot change the start route and instead
     * passes the URL to the coordinator.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        
        // When activity is reused with a new deep link
        intent.data?.let { uri ->
            Timber.d("DocumentActivity: onNewIntent with deep link: $uri")
            processDeepLinkAsync(uri.toString())
        }
    }
    
    /**
     * Pre-warms the string provider when it supports pre-warming.
     */
    private fun prewarmStringProvider() {
        // Returns at once without waiting for prewarm; the coroutine is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch {
            (stringProvider as? DocumentPreWarmable)?.prewarm()
        }
    }
    
    /**
     * Process deep link synchronously - extract destination and set start destination.
     */
    private fun processDeepLinkSync(url: String) {
        // Extract the destination directly from the URL
        val destination = extractDestinationFromUrl(url)
        // Overwrites the default only in memory, so a recreated activity parses the launch intent
        // again.
        startDestination = destination.route
        Timber.d("DocumentActivity: Set start destination to: $startDestination")
    }
    
    /**
     * Extract DocumentNavDestination from deep link URL.
     */
    private fun extractDestinationFromUrl(url: String): DocumentNavDestination {
        // Strip the custom scheme and host
        val path = url
            .removePrefix("selfcareapp://document")
            .removePrefix("/")
        
        val segment = path.takeIf { it.isNotBlank() }?.split("/")?.firstOrNull()
        
        // Every segment resolves to DocumentListScreen, whether recognised, unknown or null, so
        // the start route is always the list screen.
        return when (segment) {
            "document-list" -> DocumentNavDestination.DocumentListScreen
            else -> DocumentNavDestination.DocumentListScreen // default fallback
        }
    }
    
    /**
     * Process deep link asynchronously via DeepLinkCoordinator.
     * Used for onNewIntent when activity is already running.
     */
    private fun processDeepLinkAsync(url: String) {
        // The launch is tied to the activity lifecycle, so if the activity is destroyed before
        // process returns, no result is logged.
        lifecycleScope.launch {
            // Every URL from onNewIntent is tagged APP_LINK, whatever its scheme.
            val result = deepLinkCoordinator.process(
                url = url,
                source = DeepLinkSource.APP_LINK
            )
            
            // Log the result
            handleDeepLinkResult(result)
        }
    }
    
    private fun handleDeepLinkResult(result: DeepLinkResult) {
        // Each outcome is only logged; nothing in this class navigates on the result.
        when (result) {
            is DeepLinkResult.Success -> {
                Timber.d("DocumentActivity: Deep link success - ${result.destination}")
            }
            is DeepLinkResult.Failed -> {
                // Only failures are logged at error level; the other three outcomes are logged at
                // debug level.
                Timber.e("DocumentActivity: Deep link failed - ${result.error}")
            }
            is DeepLinkResult.Deferred -> {
                Timber.d("DocumentActivity: Deep link deferred - ${result.reason}")
            }
            is DeepLinkResult.Redirected -> {
                Timber.d("DocumentActivity: Deep link redirected - ${result.actualDestination}")
            }
        }
    }
}
