// Stand-in for the speed-test SDK's missing trigger config types (the vendored SDK ships its server
// trigger classes without them), written from the callers' use.
package com.dranenor.speedtest.sdk.config

import kotlinx.serialization.Serializable

@Serializable
enum class ServerConnectionTypes { WIFI, CELLULAR, ETHERNET, NONE }

/** How the background coverage reports are triggered and timed. */
@Serializable
data class CoverageTriggerConfig(
    val maxSampleAgeMs: Long = 0,
    val maxSampleFrequencyMs: Long = 0,
    val maxLocationAgeMs: Long = 0,
    val maxLocationAgeTimerMs: Long = 0,
    val minSampleDistance: Float = 0f,
    val locationRequestTimeoutMs: Long = 0,
    val locationRequestPriority: Long = 0,
    val reportCollectionServiceIntervalMs: Long = 0,
    val reportCollectionServiceKeepAliveMs: Long = 0,
    val reportSubmitServiceIntervalMs: Long = 0,
    val reportSubmitServiceKeepAliveMs: Long = 0,
    val enabledTriggers: List<String> = emptyList(),
)
