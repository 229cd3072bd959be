/*
 * Adapts an SDK VideoTestStageUrlSelector to StageUrlSelector, passing the stage as VideoStageData
 * and converting the chosen URL back to VideoAssetUrl.
 */
package com.dranenor.speedtest.sdk.video

import OKL.Stage
import OKL.StageUrlSelector
import OKL.VideoAssetUrl

data class VideoTestStageUrlSelectorAdapter(
    private val videoTestStageUrlSelector: VideoTestStageUrlSelector
) : StageUrlSelector {

    override fun selectUrl(stage: Stage): VideoAssetUrl =
        videoTestStageUrlSelector.selectUrl(VideoStageData.from(stage)).toVideoAssetUrl()
}
