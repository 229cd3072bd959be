package com.talrimex.mytelenor.genesys.core.deeplink.api

import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationResult

/**
 * Dispatcher for executing navigation actions.
 *
 * @see NavigationAction
 * @see DeepLinkCoordinator
 */
interface NavigationDispatcher {

    /**
     * Dispatches a navigation action.
     *
     * @param action The action to execute
     * @return Result of the navigation
     */
    suspend fun dispatch( action: NavigationAction ): NavigationResult

    /**
     * Checks if this dispatcher can handle the given action.
     *
     * @param action The action to check
     * @return true if this dispatcher can handle the action
     */
    fun canDispatch( action: NavigationAction ): Boolean
}
