/*
 * Read side of the non-system location permission: its current value and an Observable of its
 * changes.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.LocationPermission
import io.reactivex.Observable

interface NonSystemLocationPermissionSource {
    fun locationPermission(): LocationPermission
    fun locationPermissionObservable(): Observable<LocationPermission>
}
