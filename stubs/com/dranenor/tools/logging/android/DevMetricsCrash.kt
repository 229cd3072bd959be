// Stand-in for the speed-test SDK's missing crash helpers of its dev-metrics logger (the vendored SDK
// ships CrashingDevMetricsLogger without them), written from that class.
package com.dranenor.tools.logging.android

import com.dranenor.tools.logging.O2DevMetricsLogger

interface ContextSpecificDevMetricsLogger : O2DevMetricsLogger

class DevMetricsCrasher(message: String, cause: Throwable) : RuntimeException(message, cause)

/** Rethrows the given exception on the thread that runs it. */
class CrashRunnable(private val exception: RuntimeException) : Runnable {
    override fun run() {
        throw exception
    }
}
