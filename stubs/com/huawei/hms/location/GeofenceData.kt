// Stand-in for Huawei Location Kit's geofence event (HMS is not served): what the geofence
// service's PendingIntent carries when the device crosses a registered geofence (the conversion,
// the crossed geofences' ids and the location), read back from the delivered intent.
package com.huawei.hms.location

import android.content.Intent
import android.location.Location

class GeofenceData private constructor(val errorCode: Int, val conversion: Int, val convertingGeofenceIds: List<String>, val convertingLocation: Location?) {

    val isFailure: Boolean get() = errorCode != NO_ERROR

    companion object {
        private const val NO_ERROR = -1
        internal const val EXTRA_ERROR = "com.huawei.hms.location.EXTRA_ERROR_CODE"
        internal const val EXTRA_CONVERSION = "com.huawei.hms.location.EXTRA_CONVERSION"
        internal const val EXTRA_GEOFENCE_IDS = "com.huawei.hms.location.EXTRA_GEOFENCE_IDS"
        internal const val EXTRA_LOCATION = "com.huawei.hms.location.EXTRA_LOCATION"

        /** The event in the intent, or null when the intent carries none. */
        @JvmStatic
        fun getDataFromIntent(intent: Intent?): GeofenceData? {
            if (intent == null || !intent.hasExtra(EXTRA_CONVERSION) && !intent.hasExtra(EXTRA_ERROR)) return null
            return GeofenceData(
                intent.getIntExtra(EXTRA_ERROR, NO_ERROR), intent.getIntExtra(EXTRA_CONVERSION, 0),
                intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS).orEmpty(), intent.getParcelableExtra(EXTRA_LOCATION, Location::class.java),
            )
        }
    }
}
