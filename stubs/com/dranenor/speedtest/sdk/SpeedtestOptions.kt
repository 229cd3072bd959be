// Stand-in for the speed-test SDK's missing option classes (the vendored SDK ships without them):
// what initSDK takes and the SDK persists, written from the callers' use.
package com.dranenor.speedtest.sdk

import OKL.LocationPermission
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LocationPriority { HIGH_ACCURACY, BALANCED, LOW_POWER, PASSIVE }

@Serializable
enum class LocationProvider { GPS, NETWORK, PASSIVE }

/** SYSTEM leaves location permission to the system; DENIED makes the SDK act as if it were refused. */
@Serializable
enum class LocationPermissionOverride {
    @SerialName("system") SYSTEM,
    @SerialName("denied") DENIED,
}

/** The notification of the SDK's foreground service and the activity it opens. */
@Serializable
data class ForegroundServiceOption(
    val enabled: Boolean = false,
    val activityName: String? = null,
    val notificationTitle: String? = null,
    val notificationContent: String? = null,
)

@Serializable
data class FirebaseOption(
    val enabled: Boolean = false,
)

@Serializable
data class SpeedtestOptions(
    val foregroundServiceOption: ForegroundServiceOption? = null,
    val locationUpdateOption: LocationUpdateOption = LocationUpdateOption(),
    val locationPermissionOverride: LocationPermissionOverride = LocationPermissionOverride.SYSTEM,
    val firebaseOption: FirebaseOption? = null,
)

/** The location permission an override stands for, apart from what the system grants. */
fun equivalentLocationPermission(override: LocationPermissionOverride): LocationPermission =
    when (override) {
        LocationPermissionOverride.SYSTEM -> LocationPermission.GRANTED
        LocationPermissionOverride.DENIED -> LocationPermission.DENIED
    }

fun SpeedtestOptions.nonSystemLocationPermission(): LocationPermission =
    equivalentLocationPermission(locationPermissionOverride)
