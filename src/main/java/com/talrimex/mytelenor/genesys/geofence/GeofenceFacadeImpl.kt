/*
 * Keeps one circular geofence around a parking point and registers it with the HMS location
 * geofence service, which sends enter and exit events to GeofenceBroadcastReceiver. setup must run
 * first, because it fills the lateinit service that the add and cancel methods use.
 * createAndAddGeofence only rebuilds the in-memory list, and addGeofencesToClient then builds a
 * request from that list and submits it. cancelGeofenceObserve removes the registered fence by id.
 * Registration does nothing, and logs nothing, when fine-location permission is missing.
 */
package com.talrimex.mytelenor.genesys.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.GeofenceService
import com.huawei.hms.location.LocationServices
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.GeofenceBroadcastReceiver
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceFacade
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceManager
import com.talrimex.mytelenor.genesys.manager.geofence.ParkingPoint

class GeofenceFacadeImpl : GeofenceFacade {

    /**
     * Set only by setup; addGeofencesToClient and cancelGeofenceObserve throw if they are called
     * before it, because this lateinit property is still unset.
     */
    private lateinit var geofenceService: GeofenceService
    /**
     * The current parking's entry is kept here. Each createAndAddGeofence replaces it, and every
     * addGeofencesToClient registers the whole list.
     */
    private val geofenceList = mutableListOf<Geofence>()


    /**
     * Reads geofenceList when called, so the request holds whatever the latest
     * createAndAddGeofence put there.
     */
    private fun getGeofencingRequest(): GeofenceRequest {
        return GeofenceRequest
            .Builder()
            .setInitConversions(1)
            .createGeofenceList(geofenceList)
            .build()
    }

    @SuppressLint("MissingPermission")
    override fun addGeofencesToClient(context: Context) {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            action = "GEOFENCE_EVENT_ACTION" // Use a custom action
        }
        // The intent is mutable so the location service can attach the triggering event to the
        // broadcast. Request code 0 and the fixed action make repeated calls address the same
        // broadcast target.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE)

        // Without fine-location permission the method returns before registering anything. This
        // explicit check is also why the MissingPermission lint warning is suppressed.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The completion listener logs the outcome on success and on failure alike, so a failure
        // is logged by both listeners.
        geofenceService.createGeofenceList(getGeofencingRequest(), pendingIntent)
            .addOnCompleteListener { Log.d(TAG, "Sikeres Geofence hozzáadás:  ${it.isSuccessful}") }
            .addOnFailureListener {
                it.printStackTrace()
                Log.d(TAG, "Sikertelen Geofence hozzáadás")
            }
    }

    override fun cancelGeofenceObserve(context: Context, transactionId: String) {
        // The parking's geofence stands under the one parking id (createAndAddGeofence), whatever its transaction.
        geofenceService.deleteGeofenceList(mutableListOf(GeofenceManager.PARKING_ID)).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.i(TAG, "delete geofence with ID success！")
            } else {
                Log.w(TAG, "delete geofence with ID failed ")
            }
        }
    }

    /**
     * Only replaces the stored entry; nothing is registered with the service until
     * addGeofencesToClient is called.
     */
    override fun createAndAddGeofence(
        context: Context,
        parkingCenterPoint: ParkingPoint
    ) {
        geofenceList.clear()
        // Builds a round area of GEOFENCE_RADIUS metres around the point that never expires and
        // reports both entering and leaving. The two conversion flags are OR-ed into one mask.
        geofenceList.add(
            Geofence.Builder()
                .setUniqueId("parking_geofence_id")
                .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE)
                .setRoundArea(
                    parkingCenterPoint.lat,
                    parkingCenterPoint.lng,
                    GEOFENCE_RADIUS
                )
                .setConversions(
                    Geofence.ENTER_GEOFENCE_CONVERSION
                            or Geofence.EXIT_GEOFENCE_CONVERSION
                )
                .build()
        )
    }

    override fun setup(context: Context) {
        geofenceService = LocationServices.getGeofenceService(context)
    }

    private companion object {
        private const val TAG = "GeofenceFacade"

        const val GEOFENCE_RADIUS = 50F // in meter
    }
}
