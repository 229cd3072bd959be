/*
 * Forwards SDK log messages to Android Logcat under one fixed tag, choosing the Logcat level from
 * the message's LogLevel.
 */
package com.dranenor.speedtest.sdk

import android.util.Log
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.model.LogLevel

class SimpleLogHandler : LogHandler {
    override fun onLogMessage(message: String, level: LogLevel) {
        // Any level not matched by these four branches produces no output.
        when (level) {
            LogLevel.DEBUG -> Log.d("SpeedtestSDK", message)
            LogLevel.INFO -> Log.i("SpeedtestSDK", message)
            LogLevel.WARNING -> Log.w("SpeedtestSDK", message)
            LogLevel.ERROR -> Log.e("SpeedtestSDK", message)
            else -> {}
        }
    }
}
