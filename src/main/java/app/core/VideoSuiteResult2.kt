package app.core

/**
 * Result of a video suite run: the stage results, the maximum resolution reached,
 * the adaptive buffer percentages and the state of the suite.
 */
data class VideoSuiteResult(
    val stageResults: ArrayList<out VideoStageResult>,
    val maximumResolution: String,
    val adaptiveBufferPercentages: ArrayList<Float>,
    val state: SuiteState
)
