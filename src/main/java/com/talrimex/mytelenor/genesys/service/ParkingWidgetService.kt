/*
 * Runs as a job that broadcasts ACTION_APPWIDGET_UPDATE to ParkingWidgetProvider, carrying the ids
 * of that provider's placed widgets so they refresh.
 */
package com.talrimex.mytelenor.genesys.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider

class ParkingWidgetService : JobService() {

    companion object {
        const val ID = 10
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val context = applicationContext
        val intent = Intent(context, ParkingWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        val appWidgetManager =
            AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, ParkingWidgetProvider::class.java)
        // If no ids come back, the extra is left out but the broadcast is still sent.
        appWidgetManager.getAppWidgetIds(componentName)?.let {
            intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                it
            )
        }
        context.sendBroadcast(intent)
        // Returning false tells the system the work finished synchronously, so jobFinished need
        // not be called.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
