/*
 * Public base for navigator handlers whose supported action type is ComposeNavigationAction.
 * Because it is not internal, modules outside this one can subclass it.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl

import com.talrimex.mytelenor.genesys.core.deeplink.model.ComposeNavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction

/**
 * Base class for compose-based navigator handlers.
 * See [NavigatorHandler] for generic details.
 *
 */
abstract class ComposeNavigatorHandler : NavigatorHandler {
    override val supportedActionType: Class<out NavigationAction>
        get() = ComposeNavigationAction::class.java

    /**
     * Only forwards to the NavigatorHandler default. Any handler-specific matching would have to
     * be added here or in a subclass.
     */
    override fun canHandle(action: NavigationAction): Boolean {
        return super.canHandle(action)
    }
}
