/*
 * Holds serializable location-update settings whose defaults are disabled, 3600 seconds between
 * updates, high-accuracy priority and the GPS provider.
 */
package com.dranenor.speedtest.sdk

import kotlinx.serialization.Serializable

@Serializable
data class LocationUpdateOption(
        val enableActiveLocation: Boolean = false,
        val updateRateSeconds: Long = 3600,
        val locationPriority: LocationPriority = LocationPriority.HIGH_ACCURACY,
        val legacyLocationProvider: LocationProvider = LocationProvider.GPS
) {
    /**
     * Sets only the enable flag; the other fields take the same values as the primary
     * constructor's defaults.
     */
    constructor(enableActiveLocation: Boolean) : this(
            enableActiveLocation,
            3600L,
            LocationPriority.HIGH_ACCURACY,
            LocationProvider.GPS
    )
}
