/*
 * Logs analytics events and attributes to Logcat at info level under the tag O2AnalyticsEvent,
 * prefixing each line with [addEvent] or [addAttr].
 */
package com.dranenor.tools.logging.android

import android.util.Log
import com.dranenor.tools.logging.O2EventLogger

class LogcatEventLogger : O2EventLogger {
    override fun addEvent(eventName: String, attrs: Map<String, Any>) {
        Log.i("O2AnalyticsEvent", "[addEvent] " + eventName + "; attrs=" + attrs)
    }

    override fun addAttribute(attrName: String, value: String?) {
        Log.i("O2AnalyticsEvent", "[addAttr] " + attrName + "=" + value)
    }
}
