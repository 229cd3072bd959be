/*
 * Holds the location permission override set by the app in memory and in persisted
 * SpeedtestOptions, and exposes it as a current value and as a stream. Impl seeds a
 * BehaviorSubject from the stored options at construction, so readers get the persisted value
 * before any override is set. Each new override is emitted to subscribers first and only then
 * written back to storage.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.LocationPermission
import io.reactivex.subjects.BehaviorSubject
import com.dranenor.speedtest.sdk.LocationPermissionOverride
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.equivalentLocationPermission
import com.dranenor.speedtest.sdk.nonSystemLocationPermission

interface NonSystemLocationPermissionController {
    fun setLocationPermissionOverride(
        locationPermissionOverride: LocationPermissionOverride
    )

    class Impl(
        private val androidPersistenceManager: AndroidPersistenceManager
    ) : NonSystemLocationPermissionController, NonSystemLocationPermissionSource {
        // Because createDefault seeds the subject, it holds a value from construction, and the !!
        // in locationPermission() has one to read.
        private val locationPermissionBehaviorSubject: BehaviorSubject<LocationPermission> =
            BehaviorSubject.createDefault(
                androidPersistenceManager.getSpeedtestOptions().nonSystemLocationPermission()
            )

        override fun locationPermissionObservable(): BehaviorSubject<LocationPermission> {
            return locationPermissionBehaviorSubject
        }

        override fun locationPermission(): LocationPermission {
            return locationPermissionBehaviorSubject.value!!
        }

        override fun setLocationPermissionOverride(
            locationPermissionOverride: LocationPermissionOverride
        ) {
            val equivalentLocationPermission =
                equivalentLocationPermission(locationPermissionOverride)
            // Subscribers receive the new permission even when the stored options already match
            // it.
            locationPermissionBehaviorSubject.onNext(equivalentLocationPermission)
            val oldSpeedtestOptions = androidPersistenceManager.getSpeedtestOptions()
            // Skips the write when the stored options already give the same permission. Otherwise
            // the foreground service and location update options are carried over unchanged.
            if (oldSpeedtestOptions.nonSystemLocationPermission() !=
                equivalentLocationPermission
            ) {
                val newOptions = SpeedtestOptions(
                    oldSpeedtestOptions.foregroundServiceOption,
                    oldSpeedtestOptions.locationUpdateOption,
                    locationPermissionOverride
                )
                androidPersistenceManager.storeSpeedtestOptions(newOptions)
            }
        }
    }
}
