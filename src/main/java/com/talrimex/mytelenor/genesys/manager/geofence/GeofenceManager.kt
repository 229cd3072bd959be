/*
 * Singleton that forwards geofence requests to the GeofenceFacade given to setup, and turns zone
 * exits into parking-end events. Creating and adding geofences is gated by
 * LocationPermissionHandler once checkAndSetupPermissions has run, while cancelling is never
 * gated. The enter and exit counts are shared by all callers. manageTimesOfZoneExit uses them to
 * choose between a plain exit and a parking end, and the log methods print them.
 */
package com.talrimex.mytelenor.genesys.manager.geofence

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.manager.LocationPermissionHandler

object GeofenceManager {

    /**
     * The parkingId of the current parking point
     */
    const val PARKING_ID = "parking_geofence_id"

    const val GEOFENCE_EVENT_ACTION = "GEOFENCE_EVENT_ACTION"
    const val STOP_PARKING_INTENT_TAG = "SHOW_PARKING_END_POPUP"

    /**
     * Starts at 1, returns to 1 after a parking end, and is read only by logEnterEvent.
     */
    private var timesOfZoneEnter = 1
    private var timesOfZoneExit = 0

    private val TAG = "GeofenceManager"

    /**
     * Null until checkAndSetupPermissions runs; while it is null, create and add skip the location
     * check and always forward.
     */
    private var locationPermissionHandler : LocationPermissionHandler ?= null

    /**
     * Assigned only in setup, so any forwarding call made before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var geofenceFacade: GeofenceFacade

    fun setup(geofenceFacade: GeofenceFacade, context: AppCompatActivity) {
        this.geofenceFacade = geofenceFacade
        this.geofenceFacade.setup(context)
    }

    fun createAndAddGeofence(context: Context, parkingCenterPoint: ParkingPoint){
        if(locationPermissionHandler == null || locationPermissionHandler!!.isLocationEnabled(context))
        {
            geofenceFacade.createAndAddGeofence(context, parkingCenterPoint)
        }
    }

    fun addGeofencesToClient(context: Context) {
        if(locationPermissionHandler == null || locationPermissionHandler!!.isLocationEnabled(context))
        {
            geofenceFacade.addGeofencesToClient(context)
        }
    }

    fun cancelGeofenceObserve(context: Context, transactionId: String) {
        geofenceFacade.cancelGeofenceObserve(context, transactionId)
    }

    fun increaseTimesOfZoneEnter() {
        timesOfZoneEnter ++
    }

    fun logEnterEvent() {
        Log.d(TAG, "BELÉPTÉL A ZÓNÁBA (" + timesOfZoneEnter + ". belépés)")
    }

    private fun increaseTimesOfZoneExit() {
        timesOfZoneExit ++
    }

    fun logExitEvent() {
        Log.d(TAG, "KILÉPTÉL A ZÓNÁBÓL (" + timesOfZoneExit + ". kilépés)")
    }

       /**
      * If user leaves the geofence zone 2 times, it means user stopped the parking.
      */
    private fun isParkingEndExitCount(): Boolean {
        return timesOfZoneExit >= 2
    }

    private fun onParkingEnd(parkingEndAction: () -> Unit) {
        /* Do the parking end action as param parkingEndAction */
        parkingEndAction.invoke()
        // The counts are reset after the action has run, so the next exit starts a fresh cycle.
        timesOfZoneExit = 0
        timesOfZoneEnter = 1
    }

    /**
    * Manages the event if the user exited the geofence zone. This method decides which action execute
    */
    fun manageTimesOfZoneExit(simpleExitAction: () -> Unit, parkingEndAction: () -> Unit) {
        increaseTimesOfZoneExit()
        // From a fresh state, the first exit makes the count 1 and runs simpleExitAction; the
        // second makes it 2, runs parkingEndAction and resets the count to 0.
        if(isParkingEndExitCount()) onParkingEnd(parkingEndAction) else simpleExitAction.invoke()
    }

    fun logParkingEndEvent() {
        Log.d("Geofence", "PARKOLÁS LEÁLLÍTÁSA (" + timesOfZoneExit + ". kilépés)")
    }

    fun checkAndSetupPermissions(activity: Activity) {
        // Each call builds a new handler and replaces any earlier one.
        locationPermissionHandler = LocationPermissionHandler()
        locationPermissionHandler!!.setupPermissions(activity)
    }
}
