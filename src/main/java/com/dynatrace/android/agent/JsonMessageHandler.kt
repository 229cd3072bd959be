/*
 * Parses JSON strings from the third gen channel and hands them to EventForwarder as events or
 * view starts, while stopping a view needs no payload.
 */
package com.dynatrace.android.agent

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Pigeon channels handler for third gen measurements.
 *
 */
class JsonMessageHandler : ThirdGenPigeon.ThirdGenApi {
    override fun reportThirdGenEvent(json: String) {
        try {
            val jsonObj = JSONObject(json)
            EventForwarder.sendEvent(jsonObj)
        } catch (e: JSONException) {
            // Unparseable JSON is only logged, so the event is lost and nothing reaches the
            // caller.
            Log.e("Dynatrace android:", "Json is not valid - $e")
        }
    }

    override fun startView(json: String) {
        try {
            val jsonObj = JSONObject(json)
            EventForwarder.startView(jsonObj)
        } catch (e: JSONException) {
            Log.e("Dynatrace android:", "Json is not valid - $e")
        }
    }

    override fun stopView() {
        EventForwarder.stopView()
    }
}
