/*
 * Gives StageSetBase five named stages in the order Before, State, Transform, Render, Send. Only
 * Before, Render and Send are public, and isEnabled reports the constructor flag.
 */
package app.core

class PipelineStageSet(private val enable: Boolean) : StageSetBase(beforeStage, stateStage, transformStage, renderStage, sendStage) {
    companion object {
        val beforeStage = PipelineStage("Before")
        val renderStage = PipelineStage("Render")
        val sendStage = PipelineStage("Send")
        private val stateStage = PipelineStage("State")
        private val transformStage = PipelineStage("Transform")
    }

    override fun isEnabled(): Boolean {
        return enable
    }
}
