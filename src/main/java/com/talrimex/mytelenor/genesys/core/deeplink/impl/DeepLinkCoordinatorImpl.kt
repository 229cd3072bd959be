/*
 * Routes an incoming deep link through parsing, a readiness gate, an interceptor chain, a
 * registry-chosen processor and the navigation dispatcher, and turns each outcome into a
 * DeepLinkResult. A link that parses but arrives while isReady is false goes to the deferred
 * handler, and processDeferredLinks later replays what that handler returns through process. The
 * ready flag is shared state held in a MutableStateFlow and exposed both as the isReady property
 * and as readyState. Interceptors can abort, redirect to their own navigation action, or continue
 * with a context that then drives the processor lookup.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl

import android.net.Uri
import androidx.core.net.toUri
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkCoordinator
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkInterceptor
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkParser
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkRegistry
import com.talrimex.mytelenor.genesys.core.deeplink.api.NavigationDispatcher
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkContext
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkError
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkResult
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkSource
import com.talrimex.mytelenor.genesys.core.deeplink.model.InterceptorResult
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationResult
import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink
import com.talrimex.mytelenor.genesys.core.deeplink.model.ProcessResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class DeepLinkCoordinatorImpl @Inject constructor(
    private val parser: DeepLinkParser,
    private val registry: DeepLinkRegistry,
    private val navigationDispatcher: NavigationDispatcher,
    private val deferredHandler: DeferredDeepLinkHandler,
    private val interceptors: Set<@JvmSuppressWildcards DeepLinkInterceptor>
) : DeepLinkCoordinator {

    /**
     * Starts false, so every link processed before isReady is set to true is deferred.
     */
    private val _isReady = MutableStateFlow(false)
    val readyState: StateFlow<Boolean> = _isReady.asStateFlow()

    override suspend fun process(uri: Uri, source: DeepLinkSource): DeepLinkResult {
        Timber.d("DeepLinkCoordinator: Processing URI: $uri (source: $source)")

        // Parsing comes before the readiness check, so an unparseable link fails at once and is
        // never deferred.
        val parsedLink = parser.parse(uri) ?: run {
            Timber.w("DeepLinkCoordinator: Failed to parse URI: $uri")
            return DeepLinkResult.Failed(
                DeepLinkError.ParseError(uri.toString())
            )
        }

        if (!isReady) {
            Timber.d("DeepLinkCoordinator: Not ready, deferring: $uri")
            deferredHandler.defer(uri, source, "App not ready")
            return DeepLinkResult.Deferred("App not ready to process deep links")
        }

        val context = DeepLinkContext(parsedLink = parsedLink, source = source)

        // Both branches build a chain from the same context, and proceed yields one of three
        // results.
        val interceptorChain = if (interceptors.isNotEmpty()) {
            InterceptorChainImpl.create(interceptors, context)
        } else {
            InterceptorChainImpl.empty(context)
        }

        return when (val interceptorResult = interceptorChain.proceed(context)) {
            is InterceptorResult.Abort -> {
                Timber.d("DeepLinkCoordinator: Interceptor aborted: ${interceptorResult.reason}")
                // An abort without its own error becomes InterceptorAborted with "unknown" and the
                // abort's reason.
                DeepLinkResult.Failed(
                    interceptorResult.error ?: DeepLinkError.InterceptorAborted(
                        "unknown",
                        interceptorResult.reason
                    )
                )
            }

            is InterceptorResult.Redirect -> {
                Timber.d("DeepLinkCoordinator: Interceptor redirected")
                // The result reports the path from the interceptor's original context, not the
                // link after interception. No processor is looked up on this path.
                when (val navResult = executeNavigation(interceptorResult.action)) {
                    is NavigationResult.Success -> DeepLinkResult.Redirected(
                        interceptorResult.originalContext.parsedLink.fullPath,
                        navResult.destination,
                        "Interceptor redirect"
                    )

                    is NavigationResult.Error -> DeepLinkResult.Failed(navResult.error)
                    is NavigationResult.Deferred -> DeepLinkResult.Deferred(navResult.reason)
                }
            }

            is InterceptorResult.Continue -> {
                // The chain's returned context is used, so an interceptor may change the parsed
                // link or source before processor lookup.
                processWithContext(interceptorResult.context)
            }
        }
    }

    override suspend fun process(url: String, source: DeepLinkSource): DeepLinkResult {
        return process(url.trim().toUri(), source)
    }

    private suspend fun executeNavigation(action: NavigationAction): NavigationResult {
        return navigationDispatcher.dispatch(action)
    }

    private suspend fun processWithContext(context: DeepLinkContext): DeepLinkResult {
        val parsedLink = context.parsedLink

        // A link with no matching processor fails as NotFound, carrying its original URI.
        val processor = registry.findProcessor(parsedLink) ?: run {
            Timber.w("DeepLinkCoordinator: No processor found for: ${parsedLink.fullPath}")
            return DeepLinkResult.Failed(
                DeepLinkError.NotFound(parsedLink.originalUri)
            )
        }

        return when (val result = processor.process(parsedLink)) {
            is ProcessResult.Navigate -> {
                toDeepLinkResult(executeNavigation(result.action), context.source)
            }

            is ProcessResult.Deferred -> {
                // Processor deferrals are queued with their own reason and later replayed by
                // processDeferredLinks. A Deferred from the dispatcher is only reported, not
                // queued.
                deferredHandler.defer(parsedLink.originalUri, context.source, result.reason)
                DeepLinkResult.Deferred(result.reason)
            }

            is ProcessResult.Error -> DeepLinkResult.Failed(result.error)
        }
    }

    private fun toDeepLinkResult(
        navResult: NavigationResult,
        source: DeepLinkSource
    ): DeepLinkResult {
        // Only a successful navigation carries the source into the result.
        return when (navResult) {
            is NavigationResult.Success -> DeepLinkResult.Success(navResult.destination, source)
            is NavigationResult.Error -> DeepLinkResult.Failed(navResult.error)
            is NavigationResult.Deferred -> DeepLinkResult.Deferred(navResult.reason)
        }
    }

    /**
     * Checks only parsing and processor lookup, ignoring readiness and interceptors, so true does
     * not mean process will succeed.
     */
    override fun canHandle(uri: Uri): Boolean {
        val parsed = parser.parse(uri) ?: return false
        return registry.hasProcessor(parsed)
    }

    override var isReady: Boolean
        get() = _isReady.value
        set(ready) {
            // Setting true does not replay queued links by itself; processDeferredLinks must be
            // called afterwards.
            _isReady.value = ready
            Timber.d("DeepLinkCoordinator: Ready state set to $ready")
        }

    override suspend fun processDeferredLinks() {
        val pendingLinks = deferredHandler.processPending()
        if (pendingLinks.isEmpty()) {
            Timber.d("DeepLinkCoordinator: No deferred links to process")
            return
        }

        Timber.d("DeepLinkCoordinator: Processing ${pendingLinks.size} deferred links")
        // Each link is processed in turn through the full path, and its result is discarded. If
        // isReady is false again, a link is deferred once more.
        pendingLinks.forEach { link ->
            process(link.uri, link.source)
        }
    }
}
