// Stand-in for Huawei Location Kit's geofence service (HMS is not served): keeps the registered
// geofences and their PendingIntent by id; there is no location source, so none is ever crossed.
package com.huawei.hms.location

import android.app.PendingIntent
import com.huawei.hmf.tasks.Task

class GeofenceService internal constructor() {

    val registered = linkedMapOf<String, Pair<Geofence, PendingIntent>>()

    fun createGeofenceList(request: GeofenceRequest, pendingIntent: PendingIntent): Task<Void> {
        request.geofences.forEach { registered[it.uniqueId] = it to pendingIntent }
        return Task.success(null)
    }

    fun deleteGeofenceList(geofenceIds: List<String>): Task<Void> {
        geofenceIds.forEach { registered.remove(it) }
        return Task.success(null)
    }
}
