package app.core

import OKL.VideoTestConfig
import com.dranenor.speedtest.sdk.video.VideoTestStageFilterAdapter
import com.dranenor.speedtest.sdk.video.VideoTestStageUrlSelectorAdapter

/**
 * Options for creating a video test.
 */
data class VideoTestOptions (
    val config: VideoTestConfig,
    val videoTestStageFilter: VideoTestStageFilterAdapter?,
    val videoTestStageUrlSelector: VideoTestStageUrlSelectorAdapter?,
    val limitAdaptiveVideoResolutionToViewSize: Boolean,
)
