/*
 * Forwards app start JSON to EventForwarder together with four Flutter timing keys, and reports
 * plugin startup timing from two timestamps that callers must set beforehand.
 */
package com.dynatrace.android.agent

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class AppStartTimings : AppStartPigeon.AppStartApi {
    private var startTime: Long = 0
    private var endTime: Long = 0

    override fun forwardAppStartEvent(json: String) {
        try {
            val jsonObj = JSONObject(json)
            EventForwarder.sendAppStartEvent(
                jsonObj, listOf(
                    "app_start.flutter.application.pre_plugin_init_start_time",
                    "app_start.flutter.application.pre_plugin_init_end_time",
                    "app_start.flutter.application.main_init_start_time",
                    "app_start.flutter.application.main_init_end_time"
                )
            )
        } catch (e: JSONException) {
            // Invalid JSON is logged and the event dropped.
            Log.e("Dynatrace android:", "Json is not valid - $e")
        }
    }

    override fun getPluginStartupTimes(): AppStartPigeon.PluginStartupTimes {
        return AppStartPigeon.PluginStartupTimes.PluginStartupTimesBuilder()
            .withStartTime(startTime)
            .withDuration(endTime - startTime).build()
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }
}
