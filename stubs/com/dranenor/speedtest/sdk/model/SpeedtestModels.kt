// Stand-in for the speed-test SDK's missing result model classes (the vendored SDK ships without them):
// the values its measurement engine reports to a TestHandler. Written from the callers' use.
package com.dranenor.speedtest.sdk.model

/** Round-trip latency of one latency stage; [jitterMillis] is the mean change between samples. */
data class LatencyResult(
    val latencyMillis: Float,
    val jitterMillis: Float,
    val samples: Int,
)

/** One transfer direction: bytes moved in the given time, and the speed that gives. */
data class TransferResult(
    val bytes: Long,
    val durationMillis: Long,
) {
    val speedMbps: Double
        get() = if (durationMillis <= 0) 0.0 else bytes * 8.0 / 1000.0 / durationMillis
}

data class PacketlossResult(
    val packetsSent: Int,
    val packetsReceived: Int,
)

data class ThroughputResult(
    val latency: LatencyResult?,
    val download: TransferResult?,
    val upload: TransferResult?,
)

enum class ThroughputStage { LATENCY, DOWNLOAD, UPLOAD }

/** A measurement server found by server selection, with the latency it answered in. */
data class ServerSelection(
    val url: String,
    val latencyMillis: Float,
)

enum class LogLevel { DEBUG, INFO, WARNING, ERROR }

enum class ConnectionType { UNKNOWN, CELLULAR, WIFI, ETHERNET, BLUETOOTH }

enum class DeviceCallState { IDLE, RINGING, OFFHOOK }

data class DeviceCallDisconnectCause(val code: Int, val message: String?)

data class DeviceImsCallDisconnectCause(val code: Int, val message: String?, val detail: String?)

/** A moment as uptime, formatted date and wall clock. */
data class Time(val uptimeMillis: Long, val date: String, val systemTimeMillis: Long)

data class DeviceCallInfo(
    val state: DeviceCallState,
    val callId: String?,
    val time: Time,
    val disconnectCause: DeviceCallDisconnectCause?,
    val imsDisconnectCause: DeviceImsCallDisconnectCause?,
)
