/*
 * Fixes supportedActionType to FlutterNavigationAction, so each concrete subclass inherits that
 * value and implements only the rest of NavigatorHandler.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl

import com.talrimex.mytelenor.genesys.core.deeplink.model.FlutterNavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction

/**
 * Base class for Flutter navigator handlers.
 */
abstract class FlutterNavigatorHandler : NavigatorHandler {

    override val supportedActionType: Class<out NavigationAction> =
        FlutterNavigationAction::class.java
}
