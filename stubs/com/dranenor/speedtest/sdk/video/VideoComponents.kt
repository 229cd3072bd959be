// Stand-in for the speed-test SDK's missing video-test component types (the vendored SDK ships its
// video controller and adapters without them), written from those callers and SpeedtestSDK.
package com.dranenor.speedtest.sdk.video

import OKL.Stage
import OKL.VideoAssetUrl
import android.view.View
import com.dranenor.speedtest.sdk.handler.TestHandlerBase

/** What an app's stage filter and URL selector see of a stage. */
data class VideoStageData(val id: String, val name: String, val type: String, val rendition: String?) {
    companion object {
        @JvmStatic
        fun from(stage: Stage): VideoStageData =
            VideoStageData(stage.config.id, stage.config.name, stage.config.type, stage.config.rendition)
    }
}

data class VideoUrl(val id: String, val label: String, val url: String) {
    fun toVideoAssetUrl(): VideoAssetUrl = VideoAssetUrl(id, label, url)
}

interface VideoTestStageFilter {
    fun shouldRunStage(nextStage: VideoStageData, currentStageResult: VideoStageData?): Boolean
}

interface VideoTestStageUrlSelector {
    fun selectUrl(stage: VideoStageData): VideoUrl
}

/** Picks the stage's first URL; as a TestHandler it ignores the test callbacks. */
open class DefaultVideoTestStageUrlSelector : TestHandlerBase(), VideoTestStageUrlSelector {
    override fun selectUrl(stage: VideoStageData): VideoUrl = VideoUrl(stage.id, stage.name, "")
}

interface VideoTestView {
    fun getVideoTestView(): View?
}

interface VideoTestViewSource {
    fun getVideoTestView(): VideoTestView?
}

/** The state of the running video stage. */
data class VideoTestStageState(
    val stageName: String?,
    val url: String?,
    val firstFrameShown: Boolean = false,
    val stalled: Boolean = false,
) {
    fun showFirstFrame(): VideoTestStageState = copy(firstFrameShown = true)
    fun stall(): VideoTestStageState = copy(stalled = true)
    fun resume(): VideoTestStageState = copy(stalled = false)
}

interface VideoTestState

/** The app's video-test view source, stage filter and URL selector. */
class VideoTestComponentHolder {
    @Volatile private var viewSource: VideoTestViewSource? = null
    @Volatile private var stageFilter: VideoTestStageFilter? = null
    @Volatile private var urlSelector: VideoTestStageUrlSelector? = DefaultVideoTestStageUrlSelector()

    fun getVideoTestViewSource(): VideoTestViewSource? = viewSource
    fun setVideoTestViewSource(source: VideoTestViewSource?) { viewSource = source }
    fun getVideoTestStageFilter(): VideoTestStageFilter? = stageFilter
    fun setVideoTestStageFilter(filter: VideoTestStageFilter?) { stageFilter = filter }
    fun getVideoTestStageUrlSelector(): VideoTestStageUrlSelector? = urlSelector
    fun setVideoTestStageUrlSelector(selector: VideoTestStageUrlSelector?) { urlSelector = selector }
}

fun adapt(filter: VideoTestStageFilter?): VideoTestStageFilterAdapter? = filter?.let { VideoTestStageFilterAdapter(it) }

fun adapt(selector: VideoTestStageUrlSelector?): VideoTestStageUrlSelectorAdapter? = selector?.let { VideoTestStageUrlSelectorAdapter(it) }
