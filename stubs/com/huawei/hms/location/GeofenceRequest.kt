// Stand-in for Huawei Location Kit's geofence request (HMS is not served): the geofences to add and
// the conversions to report at once when the device is already inside.
package com.huawei.hms.location

class GeofenceRequest private constructor(val geofences: List<Geofence>, val initConversions: Int) {

    class Builder {
        private val geofences = mutableListOf<Geofence>()
        private var initConversions = 0

        fun setInitConversions(conversions: Int) = apply { initConversions = conversions }

        fun createGeofenceList(list: List<Geofence>) = apply { geofences.addAll(list) }

        fun build() = GeofenceRequest(geofences.toList(), initConversions)
    }
}
