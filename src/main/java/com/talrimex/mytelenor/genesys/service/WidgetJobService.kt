package com.talrimex.mytelenor.genesys.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider

/**
 * A [JobService] that broadcasts a widget update for the [YettelAppWidgetProvider] widgets.
 */
class WidgetJobService : JobService() {

    companion object {

        /**
         * ID of the background task.
         */
        const val ID = 0
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val context = applicationContext
        // The intent is addressed to YettelAppWidgetProvider, and the same class supplies the ids
        // looked up below.
        val intent = Intent(context, YettelAppWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("updateOnlyTime", false)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, YettelAppWidgetProvider::class.java)
        // If no ids come back, the extra is omitted and the broadcast still goes out.
        appWidgetManager.getAppWidgetIds(componentName)?.let { intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, it)}
        context.sendBroadcast(intent)

        // False because the broadcast completes the work within this call.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
