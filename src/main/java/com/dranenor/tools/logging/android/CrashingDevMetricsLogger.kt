/*
 * Turns dev-metrics calls into crashes: error passes its throwable at level 0, while warn and info
 * wrap the formatted message in a RuntimeException with an emptied stack trace at levels 1 and 2.
 * crash acts only at level 0 or below, so only error calls crash. It reuses a DevMetricsCrasher
 * cause, or else wraps the cause in one named after the AlarmLevels entry with that value, or
 * "undefined".
 */
package com.dranenor.tools.logging.android

import OKL.AlarmLevels
import OKL.MessageFormatter
import android.os.Handler
import android.os.Looper

class CrashingDevMetricsLogger constructor() : ContextSpecificDevMetricsLogger {

    private fun crash(alarmLevel: Int, cause: Throwable) {
        if (alarmLevel <= 0) {

            // Reuse an existing crasher, otherwise wrap the cause with the name of the matching level
            val crashException = when (cause) {
                is DevMetricsCrasher -> cause
                else -> DevMetricsCrasher("Crashing on dev metrics " +
                        (AlarmLevels.levels.entries.firstOrNull { (it.value as Number).toInt() == alarmLevel }?.key as String? ?: "undefined"),
                        cause).apply {
                    stackTrace = emptyArray()
                }
            }

            val mainLooper = Looper.getMainLooper()
            // On the main thread the exception propagates to the caller directly; from any other
            // thread it is posted to the main looper instead.
            if (Looper.myLooper() == mainLooper) {
                throw crashException
            } else {
                val handler = Handler(mainLooper)
                handler.post(CrashRunnable(crashException))
            }
        }
    }

    override fun warn(msg: String, arg1: String?, arg2: String?) {
        RuntimeException(MessageFormatter.format(msg, arg1, arg2)).apply {
            stackTrace = emptyArray()
        }.also {
            crash(1, it)
        }
    }

    override fun info(msg: String, arg1: String?, arg2: String?) {
        RuntimeException(MessageFormatter.format(msg, arg1, arg2)).apply {
            stackTrace = emptyArray()
        }.also {
            crash(2, it)
        }
    }

    override fun error(t: Throwable) {
        crash(0, t)
    }
}
