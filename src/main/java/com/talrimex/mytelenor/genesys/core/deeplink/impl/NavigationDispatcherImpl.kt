package com.talrimex.mytelenor.genesys.core.deeplink.impl

import javax.inject.Inject
import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.deeplink.api.NavigationDispatcher
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkError
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationResult

import java.util.concurrent.CancellationException

/**
 * Implementation of [NavigationDispatcher] that routes actions using type-keyed handlers.
 *
 * Handlers are looked up by their [NavigatorHandler.supportedActionType] class.
 */
internal class NavigationDispatcherImpl @Inject constructor(
    handlers: Set<@JvmSuppressWildcards NavigatorHandler>
) : NavigationDispatcher {

    /**
     * Pre-built map of action class to handler for O(1) lookup.
     * Keys are the exact action classes returned by the handlers.
     */
    private val handlerMap: Map<Class<out NavigationAction>, NavigatorHandler> =
        handlers.associateBy { it.supportedActionType }
    /**
     * associateBy keeps the last handler when two report the same action type, so only one handler
     * per type is reachable.
     */
    init {
        Timber.d(
            "NavigationDispatcher: Initialized with handlers for: %s",
            handlerMap.keys.map { it.simpleName }
        )
    }

    override fun canDispatch(action: NavigationAction): Boolean {
        // Lookup uses the action's exact runtime class, so a handler registered for a supertype
        // does not match a subclass action.
        val handler = handlerMap[action::class.java] ?: return false

        // canHandle is consulted only here; dispatch does not call it.
        return handler.canHandle(action)
    }

    override suspend fun dispatch(action: NavigationAction): NavigationResult {
        val handler = handlerMap[action::class.java]

        if (handler == null) {
            Timber.w(
                "NavigationDispatcher: No handler for action type: ${action::class.simpleName}"
            )
            // A missing handler is reported as an Error result rather than thrown, the same way
            // handler failures are returned.
            return NavigationResult.Error(
                DeepLinkError.NavigationFailed(
                    action,
                    IllegalStateException("No handler registered for ${action::class.simpleName}")
                )
            )
        }

        Timber.d(
            "NavigationDispatcher: Dispatching ${action::class.simpleName} to ${handler::class.simpleName}"
        )

        // Expected handler failures are turned into NavigationResult.Error;
        // cancellation and any other exception propagate.
        return try {
            handler.handle(action)
        } catch (e: CancellationException) {
            // CancellationException is an IllegalStateException; rethrow before the handlers below
            throw e
        } catch (@Suppress("TooGenericExceptionCaught") e: IllegalArgumentException) {
            // Handler rejected the action arguments - return explicit error
            Timber.e(e, "NavigationDispatcher: Handler rejected action arguments")
            NavigationResult.Error(DeepLinkError.NavigationFailed(action, e))
        } catch (@Suppress("TooGenericExceptionCaught") e: IllegalStateException) {
            // Handler in invalid state - return explicit error
            Timber.e(e, "NavigationDispatcher: Handler in illegal state")
            NavigationResult.Error(DeepLinkError.NavigationFailed(action, e))
        } catch (@Suppress("TooGenericExceptionCaught") e: UnsupportedOperationException) {
            // Handler doesn't support this action - return explicit error
            Timber.e(e, "NavigationDispatcher: Handler does not support this action")
            NavigationResult.Error(DeepLinkError.NavigationFailed(action, e))
        }
        // Let other exceptions propagate (NullPointerException, OutOfMemoryError, etc.)
    }
}
