// Stand-in for Huawei Location Kit's entry point (HMS is not served): one geofence service per
// process.
package com.huawei.hms.location

import android.content.Context

object LocationServices {

    private val geofenceService by lazy { GeofenceService() }

    @JvmStatic
    fun getGeofenceService(context: Context): GeofenceService = geofenceService
}
