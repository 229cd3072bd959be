// Stand-in for the speed-test SDK's missing LogHandler (the vendored SDK ships without it): receives
// the engine's log lines.
package com.dranenor.speedtest.sdk.handler

import com.dranenor.speedtest.sdk.model.LogLevel

interface LogHandler {
    fun onLogMessage(message: String, level: LogLevel)
}
