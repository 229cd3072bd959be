/*
 * Handles telephony change broadcasts by logging whether data roaming is active, then refreshing
 * the shared RoamingManager state; a null context is ignored.
 */
package com.talrimex.mytelenor.genesys.core.roaming

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receiver of telephony service change events.
 */
class TelephonyServiceReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "TelephonyReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            Log.d(TAG, "Is roaming: ${RoamingManager.isDataRoaming(context)}")
            RoamingManager.updateState(context)
        }
    }
}
