// Stand-in for Huawei Location Kit's geofence (HMS is not served): a round area with an id, a
// lifetime and the conversions (enter/exit) to report.
package com.huawei.hms.location

class Geofence private constructor(
    val uniqueId: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val validContinueTime: Long,
    val conversions: Int,
) {
    class Builder {
        private var uniqueId = ""
        private var latitude = 0.0
        private var longitude = 0.0
        private var radius = 0f
        private var validContinueTime = GEOFENCE_NEVER_EXPIRE
        private var conversions = 0

        fun setUniqueId(uniqueId: String) = apply { this.uniqueId = uniqueId }

        fun setValidContinueTime(time: Long) = apply { validContinueTime = time }

        fun setRoundArea(latitude: Double, longitude: Double, radius: Float) = apply {
            this.latitude = latitude
            this.longitude = longitude
            this.radius = radius
        }

        fun setConversions(conversions: Int) = apply { this.conversions = conversions }

        fun build() = Geofence(uniqueId, latitude, longitude, radius, validContinueTime, conversions)
    }

    companion object {
        const val ENTER_GEOFENCE_CONVERSION = 1
        const val EXIT_GEOFENCE_CONVERSION = 2
        const val GEOFENCE_NEVER_EXPIRE = -1L
    }
}
