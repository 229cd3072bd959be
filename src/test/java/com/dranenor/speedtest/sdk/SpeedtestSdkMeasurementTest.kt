/*
 * Runs one speed test under Robolectric. It initialises the SDK with a foreground-service option
 * and validates a CI config that has result upload turned off. On the config callback, it creates
 * and starts a task manager. The handler stores each stage's result and calls startNextStage after
 * latency and after download, so the stages run in turn and upload is the last. The test thread
 * pumps the main looper until a final result or a failure arrives, or until 30 seconds pass. It
 * then checks the byte counts against the config and checks the server address in the result.
 */
package com.dranenor.speedtest.sdk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.MainThreadTestHandler
import com.dranenor.speedtest.sdk.handler.TaskManagerController
import com.dranenor.speedtest.sdk.handler.TestHandlerBase
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.result.DranenorError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * Initialises the SDK the way the Application does, then runs one measurement (latency, download,
 * upload) against the engine's local test server through the SDK's public calls, advancing the
 * stages from the handler as the app's measure screen does.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SpeedtestSdkMeasurementTest {
    @Test
    fun measuresLatencyDownloadAndUploadAgainstTheLocalServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val options = SpeedtestOptions().copy(
            ForegroundServiceOption(true, "com.talrimex.mytelenor.genesys.MainActivity", "App", "Running")
        )
        val sdk = SpeedtestSDK.initSDK(app, "YOUR_SPEEDTEST_API_KEY", options)

        // taskManager is set only in onConfigFetchFinished, and the handler reaches it through ?.,
        // so a stage ending before then would not advance the run.
        var taskManager: TaskManager? = null
        var latency: LatencyResult? = null
        var download: TransferResult? = null
        var upload: TransferResult? = null
        var result: JSONObject? = null
        var failure: DranenorError? = null
        val handler = object : TestHandlerBase() {
            override fun onLatencyFinished(taskController: TaskManagerController?, result: LatencyResult) {
                latency = result
                taskManager?.startNextStage()
            }

            override fun onDownloadFinished(taskController: TaskManagerController?, result: TransferResult) {
                download = result
                taskManager?.startNextStage()
            }

            // No startNextStage here, because upload is the last stage; onTestFinished or
            // onTestFailed then ends the wait loop.
            override fun onUploadFinished(taskController: TaskManagerController?, result: TransferResult) {
                upload = result
            }

            override fun onTestFinished(speedtestResult: SpeedtestResult) {
                // The result is parsed from its JSON string, so the checks below can read the
                // server and the download bytes by key.
                result = JSONObject(speedtestResult.result.toJsonString())
            }

            override fun onTestFailed(error: DranenorError, speedtestResult: SpeedtestResult?) {
                failure = error
            }
        }
        // newConfig returns a nullable config, hence !!; the upload flag is set before validation
        // so the config being validated carries it.
        val config = Config.newConfig("CI_test")!!.apply { isDisableResultUpload = true }
        ValidatedConfig.validate(config, MainThreadConfigHandler(object : ConfigHandlerBase() {
            override fun onConfigFetchFinished(config: ValidatedConfig?) {
                // The task manager exists only once the config has validated; it is started at
                // once, and its handler is wrapped in MainThreadTestHandler.
                taskManager = sdk.newTaskManager(MainThreadTestHandler(handler), config).also { it.start() }
            }

            override fun onConfigFetchFailed(error: DranenorError) {
                failure = error
            }
        }))

        // For example, with 20 ms sleeps the loop makes at most about 1,500 passes in 30,000 ms,
        // and it leaves early once result or failure is set.
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The failure's JSON is the assertion message, so a failed run shows the SDK's error and
        // not just a non-null value.
        assertNull(failure?.toJsonString(), failure)
        // Latency must be positive and must use exactly the sample count that the config asks for.
        assertTrue(latency!!.latencyMillis > 0f && latency!!.samples == config.latencySamples)
        assertEquals(config.downloadBytes.toLong(), download!!.bytes)
        assertEquals(config.uploadBytes.toLong(), upload!!.bytes)
        assertTrue(download!!.speedMbps > 0.0 && upload!!.speedMbps > 0.0)
        // A loopback address shows the run measured against the local server.
        assertTrue(result!!.getString("server").startsWith("http://127.0.0.1:"))
        assertEquals(download!!.bytes, result!!.getJSONObject("download").getLong("bytes"))
    }
}
