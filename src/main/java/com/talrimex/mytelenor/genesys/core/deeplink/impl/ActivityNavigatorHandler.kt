/*
 * Internal base for navigator handlers that claim ActivityNavigationAction through
 * supportedActionType. Its canHandle only delegates to NavigatorHandler's default implementation.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl

import com.talrimex.mytelenor.genesys.core.deeplink.model.ActivityNavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction

internal abstract class ActivityNavigatorHandler : NavigatorHandler {
    override val supportedActionType: Class<out NavigationAction>
        get() = ActivityNavigationAction::class.java

    /**
     * Calls the interface default unchanged, so behaviour matches not overriding at all.
     */
    override fun canHandle(action: NavigationAction): Boolean {
        return super.canHandle(action)
    }
}
