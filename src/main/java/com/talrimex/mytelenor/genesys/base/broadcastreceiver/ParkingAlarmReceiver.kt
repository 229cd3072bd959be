package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider

/**
 * Fires at the instants CurrentParkingRefreshAlarms schedules for a parking transaction (start,
 * charge end, before and at the expected end, after the end) and refreshes the current parking,
 * so the parking widget shows the transaction's new phase.
 */
class ParkingAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ParkingWidgetProvider.refresh()
    }
}
