/*
 * Geofence operations that GeofenceManager forwards to, with a location check added in front of
 * creating and adding geofences.
 */
package com.talrimex.mytelenor.genesys.manager.geofence

import android.content.Context

interface GeofenceFacade {
    fun setup(context: Context)

    fun createAndAddGeofence(
        context: Context,
        parkingCenterPoint: ParkingPoint
    )

    fun addGeofencesToClient(context: Context)

    fun cancelGeofenceObserve(context: Context, transactionId: String)
}
