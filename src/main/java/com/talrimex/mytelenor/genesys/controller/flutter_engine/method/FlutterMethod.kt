/*
 * Pairs an AppMethod with its payload, and AppsidReceived sends SessionData under
 * ON_APPSID_RECEIVED.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine.method

import com.talrimex.mytelenor.genesys.core.model.SessionData

sealed class FlutterMethod(val method: AppMethod, open var data : Any) {
    class AppsidReceived(sessionData: SessionData) : FlutterMethod(AppMethod.ON_APPSID_RECEIVED, sessionData)
}
