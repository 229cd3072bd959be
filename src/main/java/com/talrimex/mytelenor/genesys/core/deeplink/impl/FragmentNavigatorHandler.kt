/*
 * Fixes supportedActionType to FragmentNavigationAction, so each concrete Fragment handler
 * inherits that value and implements only the remaining NavigatorHandler members.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl

import com.talrimex.mytelenor.genesys.core.deeplink.model.FragmentNavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction

/**
 * Base class for Android Fragment navigator handlers.
 */
abstract class FragmentNavigatorHandler : NavigatorHandler {

    override val supportedActionType: Class<out NavigationAction> =
        FragmentNavigationAction::class.java
}
