/*
 * Handles geofence transition intents from Huawei location services and turns each transition code
 * into a local notification plus GeofenceManager bookkeeping. Code 1 notifies the user, then logs
 * and counts the entry. Code 2 lets GeofenceManager choose between a plain exit and a parking-end
 * prompt, and the prompt also sends a local SHOW_PARKING_END_POPUP broadcast. Code 4 only sends a
 * notification and writes a log line.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.huawei.hms.location.GeofenceData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrimex.mytelenor.genesys.manager.NotificationManager
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceManager

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    private val TAG = "GeofenceBroadcast"

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive")
        val geofencingEvent = GeofenceData.getDataFromIntent(intent)

        // A null event passes this check, but its conversion is then null and matches no branch,
        // so nothing happens.
        if (geofencingEvent?.isFailure == true) {
            Log.d(TAG, "onReceive Error")
            return
        }

        // Get the transition type.
        val geofenceTransition = geofencingEvent?.conversion
        Log.d(TAG, "onReceive $geofenceTransition")

        // Any code other than 1, 2 or 4 is ignored without a log entry.
        when(geofenceTransition) {
            1 -> {
                NotificationManager.sendFlutterContextLocalNotification(context, 1, "Belépés", "Beléptél a zónába")
                GeofenceManager.logEnterEvent()
                GeofenceManager.increaseTimesOfZoneEnter()
            }
            // GeofenceManager decides which of the two lambdas runs, and this receiver only
            // supplies both of them.
            2 ->
                GeofenceManager.manageTimesOfZoneExit(
                    simpleExitAction = {
                        NotificationManager.sendFlutterContextLocalNotification(context, 2, "Kilépés", "Kiléptél a zónából")
                        GeofenceManager.logExitEvent()
                    },
                    parkingEndAction = {
                        NotificationManager.sendFlutterContextLocalNotification(context, 4, "Parkolás leállítása", "Leállítsuk a parkolást?")
                        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("SHOW_PARKING_END_POPUP"))
                        GeofenceManager.logParkingEndEvent()
                    }
                )
            4 -> {
                NotificationManager.sendFlutterContextLocalNotification(context, 3, "Dwell", "A zónában tartózkodsz")
                Log.d("Geofence", "A ZÓNÁBAN TARTÓZKODSZ")
            }
        }
    }
}
