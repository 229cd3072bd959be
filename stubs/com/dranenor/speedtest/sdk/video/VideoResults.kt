// Stand-in for the speed-test SDK's missing video-test result types (the vendored SDK ships without
// them), written from the callers' use.
package com.dranenor.speedtest.sdk.video

@Suppress("EnumEntryName")
enum class VideoTestEndState { configuring, running, completed, cancelled, failed }

@Suppress("EnumEntryName")
enum class VideoTestErrorType { invalidConfig, playback, network, cancelled }

class VideoTestError(val message: String, val type: VideoTestErrorType)

class VideoSuiteResult(
    val stageResults: ArrayList<Any>,
    val endState: VideoTestEndState,
    val maximumResolution: String,
    val adaptiveBufferPercentages: ArrayList<Float>,
)

class VideoRendition(val name: String)

class VideoTestStage(val stageType: String, val rendition: VideoRendition?)
