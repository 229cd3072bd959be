// Stand-in for the analytics instance of the other store's build (Huawei Analytics, not served): the
// app's EventLogger hands events and the user id to it; they are written to the log, nothing is sent.
package com.dummy.huawei.hms.analytics

import android.os.Bundle
import android.util.Log

class HiAnalyticsInstance {

    fun onEvent(eventName: String, params: Bundle?) {
        Log.d(TAG, "event $eventName ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    fun setUserId(userId: String) {
        Log.d(TAG, "user id set")
    }

    private companion object {
        const val TAG = "HiAnalytics"
    }
}
