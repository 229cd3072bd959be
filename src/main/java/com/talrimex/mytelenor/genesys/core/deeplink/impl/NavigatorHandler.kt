package com.talrimex.mytelenor.genesys.core.deeplink.impl

import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationResult

/**
 * Interface for handling specific [NavigationAction] types.
 *
 * Each handler declares which action type it supports via [supportedActionType].
 *
 * [NavigationDispatcherImpl] turns an [IllegalArgumentException], [IllegalStateException]
 * or [UnsupportedOperationException] thrown by [handle] into a [NavigationResult.Error];
 * other exceptions propagate to the caller.
 */
interface NavigatorHandler {
    /**
     * The specific [NavigationAction] subclass this handler can process.
     *
     * This is used by [NavigationDispatcherImpl] to route actions to the correct handler.
     */
    val supportedActionType: Class<out NavigationAction>

    /**
     * Handle a navigation action.
     *
     * The action is guaranteed to be the type returned by [supportedActionType].
     *
     * @param action The specific action to handle.
     * @return [NavigationResult.Success] if handled, [NavigationResult.Error] on failure.
     */
    suspend fun handle(action: NavigationAction): NavigationResult

    /**
     * Optional: Check if this handler can currently process the action.
     *
     * Default implementation returns true. Override for conditional handling.
     *
     * @param action The action to check.
     * @return true if the action can be handled.
     */
    fun canHandle(action: NavigationAction): Boolean = true
}
