/*
 * Holds process-wide handles the parking widget code uses: the AppWidgetManager, a
 * LocalBroadcastManager and the "FlutterSharedPreferences" preferences file. It also builds the
 * tap intents that route back into ParkingWidgetProvider. initialize has to run first, because
 * reading a lateinit field before it is set throws UninitializedPropertyAccessException.
 */
package com.talrimex.mytelenor.genesys.widget.parking

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlin.jvm.JvmStatic

class ParkingWidgetUtils {

    companion object {

        @JvmStatic
        lateinit var appWidgetManager: AppWidgetManager

        @JvmStatic
        lateinit var flutterSharedPreferences: SharedPreferences

        @JvmStatic
        lateinit var localBroadcastManager: LocalBroadcastManager

        /**
         * Builds an explicit broadcast to the provider carrying the caller's extras plus
         * "APP_WIDGET_ID". Using viewId as the request code gives each view its own PendingIntent,
         * and FLAG_UPDATE_CURRENT replaces the extras of a matching one.
         */
        @JvmStatic
        fun createOnClickIntent(
            context: Context,
            appWidgetId: Int,
            viewId: Int,
            extras: Bundle? = null
        ): PendingIntent {
            val onClickIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                setClass(context, ParkingWidgetProvider::class.java)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                extras?.let { putExtras(it) }
                // Added after putExtras, so an "APP_WIDGET_ID" in the caller's extras is
                // overwritten.
                putExtra("APP_WIDGET_ID", appWidgetId)
            }
            return PendingIntent.getBroadcast(
                context,
                viewId,
                onClickIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )!!
        }

        @JvmStatic
        fun initialize(application: Application) {
            appWidgetManager = AppWidgetManager.getInstance(application)
            localBroadcastManager = LocalBroadcastManager.getInstance(application)
            flutterSharedPreferences =
                application.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun widgetHeight(appWidgetId: Int) = appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt("appWidgetMinHeight")

        @JvmStatic
        fun widgetWidth(appWidgetId: Int) = appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt("appWidgetMinWidth")
    }
}
