/*
 * Adapts an SDK VideoTestStageFilter to StageFilter, converting the next stage to VideoStageData
 * and any current result to SDK form; null stays null.
 */
package com.dranenor.speedtest.sdk.video

import OKL.Stage
import OKL.StageFilter
import OKL.VideoStageResult

data class VideoTestStageFilterAdapter(
    private val videoTestStageFilter: VideoTestStageFilter
) : StageFilter {

    override fun shouldRunStage(nextStage: Stage, currentStageResult: VideoStageResult?): Boolean =
        videoTestStageFilter.shouldRunStage(
            VideoStageData.from(nextStage),
            currentStageResult?.toSdkStageResult()
        )
}
