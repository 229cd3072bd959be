// Stand-in for Huawei Location Kit's geofence service (HMS is not served): keeps the registered
// geofences and their PendingIntent by id and follows the device's location (the system's GPS
// provider); when the device enters or leaves a geofence that asks for that conversion, the
// geofence's PendingIntent is sent with the event (GeofenceData). A geofence registered while the
// device is inside reports the entry at once when the request asks for that initial conversion.
package com.huawei.hms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.huawei.hmf.tasks.Task

class GeofenceService internal constructor(internal val context: Context) {

    val registered = linkedMapOf<String, Pair<Geofence, PendingIntent>>()

    /** Whether the device was inside each registered geofence at its last known location. */
    private val inside = mutableMapOf<String, Boolean>()

    private val listener = LocationListener { location -> registered.keys.toList().forEach { cross(it, location) } }

    @SuppressLint("MissingPermission")
    fun createGeofenceList(request: GeofenceRequest, pendingIntent: PendingIntent): Task<Void> {
        val locations = context.getSystemService(LocationManager::class.java)
        if (registered.isEmpty()) locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        val last = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        request.geofences.forEach {
            registered[it.uniqueId] = it to pendingIntent
            inside.remove(it.uniqueId)
            if (last != null && request.initConversions and Geofence.ENTER_GEOFENCE_CONVERSION != 0) cross(it.uniqueId, last)
            else if (last != null) inside[it.uniqueId] = contains(it, last)
        }
        return Task.success(null)
    }

    fun deleteGeofenceList(geofenceIds: List<String>): Task<Void> {
        geofenceIds.forEach { registered.remove(it); inside.remove(it) }
        if (registered.isEmpty()) context.getSystemService(LocationManager::class.java).removeUpdates(listener)
        return Task.success(null)
    }

    private fun contains(geofence: Geofence, location: Location): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(geofence.latitude, geofence.longitude, location.latitude, location.longitude, distance)
        return distance[0] <= geofence.radius
    }

    /** Sends the geofence's event when the location is on its other side than the last one (a first location: when inside). */
    private fun cross(id: String, location: Location) {
        val (geofence, pendingIntent) = registered[id] ?: return
        val now = contains(geofence, location)
        val before = inside.put(id, now)
        if (before == now || before == null && !now) return
        val conversion = if (now) Geofence.ENTER_GEOFENCE_CONVERSION else Geofence.EXIT_GEOFENCE_CONVERSION
        if (geofence.conversions and conversion == 0) return
        pendingIntent.send(context, 0, Intent()
            .putExtra(GeofenceData.EXTRA_CONVERSION, conversion)
            .putStringArrayListExtra(GeofenceData.EXTRA_GEOFENCE_IDS, arrayListOf(id))
            .putExtra(GeofenceData.EXTRA_LOCATION, location))
    }
}
