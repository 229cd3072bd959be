/*
 * Sends dev metrics to Logcat under the tag O2DevMetrics: warn and info format the message with
 * its two optional arguments, and error logs the throwable with an empty message.
 */
package com.dranenor.tools.logging.android

import android.util.Log
import OKL.MessageFormatter
import com.dranenor.tools.logging.O2DevMetricsLogger

class LogcatDevMetricsLogger: O2DevMetricsLogger {

    override fun warn(msg: String, arg1: String?, arg2: String?) {
        Log.w("O2DevMetrics", MessageFormatter.format(msg, arg1, arg2))
    }

    override fun info(msg: String, arg1: String?, arg2: String?) {
        Log.i("O2DevMetrics", MessageFormatter.format(msg, arg1, arg2))
    }

    override fun error(t: Throwable) {
        Log.e("O2DevMetrics", "", t)
    }
}
