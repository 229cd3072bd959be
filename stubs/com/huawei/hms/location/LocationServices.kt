// Stand-in for Huawei Location Kit's entry point (HMS is not served): one geofence service per
// application.
package com.huawei.hms.location

import android.content.Context

object LocationServices {

    private var geofenceService: GeofenceService? = null

    @JvmStatic
    fun getGeofenceService(context: Context): GeofenceService =
        geofenceService?.takeIf { it.context === context.applicationContext } ?: GeofenceService(context.applicationContext).also { geofenceService = it }
}
