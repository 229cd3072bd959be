/*
 * Drives the speedtest through its stages. It relies on the inherited logging handler's callbacks
 * and asks a stored TaskManager to start the next stage after the download and latency stages
 * finish. Progression happens only once setTaskManager has been called.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import com.dranenor.speedtest.sdk.TaskManager
import com.dranenor.speedtest.sdk.handler.TaskManagerController
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.TransferResult
import com.talrimex.mytelenor.genesys.flow.speedtest.SpeedtestMeasurementHandler
import com.talrimex.mytelenor.genesys.speedtestextensions.LoggingTestHandler

/**
 *  A LoggingTestHandler that starts the next stage on the set TaskManager
 *  once the download stage or the latency stage has finished.
 */
class SpeedtestTestHandlerWithStageProgression(
    jsonView: String,
    downloadSpeed: Double,
    uploadSpeed: Double,
    measurementHandler: SpeedtestMeasurementHandler
) :
    LoggingTestHandler(jsonView, downloadSpeed, uploadSpeed, false, measurementHandler) {
    /**
     * Stays null until setTaskManager runs. While it is null, the finish callbacks only do the
     * inherited handling and no next stage is started.
     */
    private var taskManager: TaskManager? = null
    override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {
        super.onDownloadFinished(taskController, result)
        // The inherited handling of the download result runs first, and only then is the next
        // stage started.
        taskManager?.startNextStage()
    }

    override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {
        super.onLatencyFinished(taskController, result)
        // Same order as for download: the latency result is handled by the parent before the next
        // stage is started.
        taskManager?.startNextStage()
    }

    /**
     * Must be called before the download or latency stage finishes. Otherwise that finish event
     * does not move the test to the next stage.
     */
    fun setTaskManager(taskManager: TaskManager) {
        this.taskManager = taskManager
    }
}
