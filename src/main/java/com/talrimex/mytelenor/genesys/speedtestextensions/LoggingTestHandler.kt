/*
 * Receives the speed test SDK's callbacks, logs each one through Timber under a fixed tag, and
 * passes live and final download, upload and latency values to the SpeedtestMeasurementHandler.
 * The final stage values are kept in private fields. At onTestFinished they are submitted as the
 * test result and as a prize game record, along with a processed, compressed JSON copy of the full
 * result. jsonView keeps the first JSON seen after binding, either the device state capture or the
 * raw test result. jsonViewBound blocks later overwrites until onTestStarted clears it, which
 * happens only when resetEachTest is set. disableOutput is set at test start and after each
 * progress update, and cleared when a throughput stage starts.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

import timber.log.Timber
import com.dranenor.speedtest.sdk.BackgroundScanResult
import com.dranenor.speedtest.sdk.SpeedtestResult
import com.dranenor.speedtest.sdk.handler.TaskManagerController
import com.dranenor.speedtest.sdk.handler.TestHandlerBase
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.PacketlossResult
import com.dranenor.speedtest.sdk.model.ThroughputResult
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ResultUpload
import com.dranenor.speedtest.sdk.result.Traceroute
import com.dranenor.speedtest.sdk.result.TracerouteHop
import com.dranenor.speedtest.sdk.video.VideoSuiteResult
import com.dranenor.speedtest.sdk.video.VideoTestError
import com.dranenor.speedtest.sdk.video.VideoTestStage
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.flow.speedtest.SpeedtestMeasurementHandler
import org.json.JSONObject
import java.util.Locale

// Builds the error message, followed by its causes indented one level deeper.
private fun errorMessage(error: DranenorError, prefix: String = ""): String {
    val message = prefix + error.message
    val causes = error.causes
    if (causes != null) {
        // For error A with cause B, which itself has cause C, this gives "A\ncaused by:\n  B\n
        // caused by:\n    C". Each level adds two spaces to the prefix of both its message and its
        // "caused by:" line.
        return message + "\n" + prefix + "caused by:\n" + causes.joinToString("\n") { errorMessage(it, "  " + prefix) }
    }
    return message
}

/**
 * The constructor values jsonView, downloadSpeed and uploadSpeed are only starting values.
 * Callbacks overwrite them, and they are never read outside this class.
 */
open class LoggingTestHandler(
    private var jsonView: String,
    private var downloadSpeed: Double,
    private var uploadSpeed: Double,
    private val resetEachTest: Boolean = false,
    private val measurementHandler: SpeedtestMeasurementHandler
) : TestHandlerBase() {

    /**
     * Passed as the update argument of every progress log call. It is set to true by onTestStarted
     * and by each progress update, and reset to false by onThroughputStageStarted.
     */
    var disableOutput: Boolean = false
    /**
     * Once true, neither onDeviceStateCaptureFinished nor onTestFinished replaces jsonView, so the
     * first JSON to arrive wins.
     */
    var jsonViewBound: Boolean = false
    /**
     * These hold the last finished stage values. Nothing resets them between tests, so a test that
     * skips a stage reports the previous test's value, or zero if no earlier test ran that stage.
     */
    private var finishedDownloadSpeed = 0.0
    private var finishedUploadSpeed = 0.0
    private var finishedLatency = 0.0f


    private fun isEqualTo(stage: VideoTestStage, other: VideoTestStage?): Boolean {
        return (stage.stageType == other?.stageType && stage.rendition?.name == other?.rendition?.name)
    }

    fun log(msg: String, update: Boolean = false) {
            Timber.tag("DRANENOR").d("log $msg")
    }

    override fun onDeviceStateCaptureFailed(error: DranenorError) {
        log("onDeviceStateCaptureFailed(${error.type}: ${errorMessage(error)})")
    }

    override fun onDeviceStateCaptureFinished(result: BackgroundScanResult) {
        log("onDeviceStateCaptureFinished")
        log(result.resultObj.toJsonString());

        // The device state JSON binds jsonView only if nothing has bound it since the last reset.
        if (!jsonViewBound) {
            jsonView = result.resultObj.toJsonString()
            jsonViewBound = true;
        }
    }

    override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {
        // Two decimals, e.g. 87.456 Mbps is logged as "87.46", using the default locale.
        val msg = "onDownloadFinished ${String.format("%.2f", result.speedMbps)}"
        downloadSpeed = result.speedMbps
        finishedDownloadSpeed = result.speedMbps
        // The download is marked done before the final speed is pushed, so the handler receives
        // the finished flag together with the last value.
        measurementHandler.updateDownloadState(true)
        measurementHandler.updateDown(result.speedMbps)
        log(msg)
    }

    override fun onDownloadProgressUpdated(result: TransferResult, progressPercentage: Float) {
        val msg = "onDownloadProgressUpdated ${String.format("%.2f", result.speedMbps)}"
        log(msg, disableOutput)
        measurementHandler.updateDown(result.speedMbps)
        disableOutput = disableOutput || true
    }

    override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {
        // Kept as a float in milliseconds. setTestResult later truncates it, e.g. 23.8 becomes 23,
        // while the prize game record gets "23.8".
        finishedLatency = result.latencyMillis
        measurementHandler.updatePing(result.latencyMillis)
        log("onLatencyFinished")
    }

    override fun onLatencyProgressUpdated(result: LatencyResult, progressPercentage: Float) {
        // Converts milliseconds to seconds with three decimals, e.g. 23.4567 ms gives "0.023".
        // String.format follows the default locale, so the logged value may use a comma. The
        // ping itself is passed in milliseconds, as in onLatencyFinished.
        val msg = "onLatencyProgressUpdated " + String.format("%.3f", result.latencyMillis / 1000.0)
        log(msg, disableOutput)
        measurementHandler.updatePing(result.latencyMillis)

        disableOutput = disableOutput || true
    }

    override fun onPacketlossFinished(
        taskController: TaskManagerController?,
        result: PacketlossResult
    ) {
        log("onPacketlossFinished with sent " + result.packetsSent + " and received " + result.packetsReceived + " ")
    }

    override fun onResultUploadFinished(resultUpload: ResultUpload?, error: DranenorError?) {
        // Success is logged only when the SDK reports no error and the upload says it succeeded.
        // Otherwise the HTTP status and each error in the response body are logged line by line.
        if (error == null && resultUpload?.didSucceed!!) {
            log("onResultUploadFinished - Success: ${resultUpload?.httpStatusCode}")
        } else {
            log("onResultUploadFinished - Failure: ${resultUpload?.httpStatusCode}")
            resultUpload?.response?.error?.forEach {
                log("    error: $it")
            }
        }
    }

    override fun onTestCanceled() {
        log("onTestCanceled")
    }

    override fun onTestFailed(error: DranenorError, speedtestResult: SpeedtestResult?) {
        log("onTestFailed: ${errorMessage(error)}")
        log("speedtestResult: ${speedtestResult?.resultObj?.toJsonString()}")
    }

    override fun onTestFinished(speedtestResult: SpeedtestResult) {
        log("onTestFinished")


        // This raw, unprocessed JSON is also what jsonView may receive below.
        val resultJson: String = speedtestResult.result.toJsonString()
        // The result passes through a fixed sequence: the masking helper, JSON parsing, in-place
        // removal of the listed keys, re-serialization with two-space indentation, and compression
        // to Base64. Only the compressed string is sent to the backend.
        val maskedData: String = SpeedtestMaskSensitiveInfos.maskSensitiveInfo(resultJson)

        val keysToRemove = SpeedtestNoneedKeys.keysToDelete.toSet()

        val jsonObject = JSONObject(maskedData)
        SpeedtestRemoveKeyes.removeKeysFromJson(jsonObject, keysToRemove)
        // From here on, speedtestResult refers to the processed string, not to the callback
        // parameter.
        val speedtestResult = jsonObject.toString(2)

        val compressedString = JsonCompressorHelper.compressJsonToBase64(speedtestResult)


        //Update data in measurement
        measurementHandler.updateMeasureState(true)
        // Uses the stored finished values rather than fields of the result JSON, with latency
        // truncated to whole milliseconds.
        measurementHandler.setTestResult(
            finishedDownloadSpeed,
            finishedUploadSpeed,
            finishedLatency.toInt()
        )
        //SEND DATA TO BACKEND
        measurementHandler.sendResultData(
            SendSpeedtestResult(
                compressedString,
                "ACTIVE_MEASUREMENT",
                "Android".uppercase(Locale.ROOT)
            )
        )
        //SEND DATA FOR PRIZE GAME.
        measurementHandler.sendPrizeGameData(
            SendSpeedtestPrizeGame(
                finishedDownloadSpeed.toString(),
                finishedUploadSpeed.toString(),
                finishedLatency.toString(),
                measurementHandler.getNetworkType(),
                measurementHandler.getLocationString(),
            )
        )


        // Binds jsonView to the raw result JSON only if the device state capture has not already
        // bound it.
        if (!jsonViewBound) {
            jsonView = resultJson
            jsonViewBound = true;
        }
    }

    override fun onTestStarted(taskController: TaskManagerController?) {
        log("onTestStarted")

        // Without resetEachTest, jsonView stays bound to the first test's JSON for the life of
        // this handler.
        if (resetEachTest) {
            jsonViewBound = false
        }

        // Set before any stage starts. onThroughputStageStarted clears it again.
        disableOutput = true;
    }

    override fun onThroughputStageFailed(
        error: DranenorError,
        stage: ThroughputStage,
        result: SpeedtestResult?
    ) {
        log("onThroughputStageFailed: ${errorMessage(error)}")
    }

    override fun onThroughputStageFinished(
        taskController: TaskManagerController?,
        stage: ThroughputStage
    ) {
        log("onStageFinished")
    }

    override fun onThroughputStageStarted(
        taskController: TaskManagerController?,
        stage: ThroughputStage
    ) {
        log("onThroughputStageStarted: ${stage}")
        // The first progress update of each stage therefore logs with update set to false, then
        // sets the flag again.
        disableOutput = false;
    }

    override fun onThroughputTaskFinished(
        taskController: TaskManagerController?,
        result: ThroughputResult
    ) {
        log("onThroughputTaskFinished")
    }

    override fun onThroughputTaskStarted(
        taskController: TaskManagerController?,
        remoteIp: String,
        localIp: String
    ) {
        log("onThroughputTaskStarted")
    }

    override fun onTracerouteCanceled(host: String) {
        log("onTracerouteCanceled")
    }

    override fun onTracerouteFailed(error: DranenorError, host: String, traceroute: Traceroute?) {
        log("onTracerouteFailed(${error.message}")
    }

    override fun onTracerouteFinished(
        taskController: TaskManagerController?,
        host: String,
        traceroute: Traceroute
    ) {
        log("onTracerouteFinished")
    }

    override fun onTracerouteHop(host: String, hop: TracerouteHop) {
    }

    override fun onTracerouteStarted(
        taskController: TaskManagerController?,
        host: String,
        ip: String
    ) {
        log("onTracerouteStarted")
    }

    override fun onUploadFinished(taskController: TaskManagerController?, result: TransferResult) {
        val msg = "onUploadFinished ${String.format("%.2f", result.speedMbps)}"
        // Unlike the download path, no completion flag is sent to the measurement handler here,
        // only the final speed.
        measurementHandler.updateUp(result.speedMbps)
        uploadSpeed = result.speedMbps
        finishedUploadSpeed = result.speedMbps
        log(msg)
    }

    override fun onUploadProgressUpdated(result: TransferResult, progressPercentage: Float) {
        val msg = "onUploadProgressUpdated ${String.format("%.2f", result.speedMbps)}"
        log(msg, disableOutput)
        measurementHandler.updateUp(result.speedMbps)
        // uploadSpeed follows every progress value, while finishedUploadSpeed changes only in
        // onUploadFinished.
        uploadSpeed = result.speedMbps
        disableOutput = disableOutput || true
    }

    override fun onVideoTestCancelled(result: VideoSuiteResult?) {
        log("onVideoTestCancelled")
    }

    override fun onVideoTestComplete(result: VideoSuiteResult?) {
        log("onVideoTestComplete")
    }

    override fun onVideoTestFailed(error: VideoTestError, result: VideoSuiteResult?) {
        log("onVideoTestFailed")
    }

    override fun onVideoTestStarted() {
        log("onVideoTestStarted()")
    }
}
