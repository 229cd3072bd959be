/*
 * Sets the AppsFlyer customer ID and logs a session for it in one call.
 */
package com.talrimex.mytelenor.genesys.core.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib

object AppsFlyerSessionTracker {
    fun trackSessionFor(customer: String, context: Context) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(customer, context)
    }
}
