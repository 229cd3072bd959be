// Stand-in for the speed-test SDK's native engine (libSpeedtestSDK and its Java bridge `Speedtest`),
// which can't be had. It does the measurement on this machine: latency as HTTP round trips, download
// and upload as timed HTTP transfers against the config's server (by default the LocalTestServer on
// 127.0.0.1), then keeps the result on the server unless the config turns result upload off; a background
// (auto-advancing) run then reports the device state it captured.
package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtest.sdk.BackgroundScanResult
import com.dranenor.speedtest.sdk.ResultFetchHandler
import com.dranenor.speedtest.sdk.SpeedtestResult
import com.dranenor.speedtest.sdk.TaskManager
import com.dranenor.speedtest.sdk.TaskManagerCreateStatus
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.handler.TestHandler
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.LogLevel
import com.dranenor.speedtest.sdk.model.ThroughputResult
import com.dranenor.speedtest.sdk.model.ThroughputStage
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.ResultObject
import com.dranenor.speedtest.sdk.result.ResultUpload
import com.dranenor.speedtest.sdk.result.ResultUploadResponse
import com.dranenor.speedtest.sdk.result.StoredResult
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import org.json.JSONObject

/** Callbacks the SDK registers for the engine's lifecycle. */
interface SpeedtestSdkCallback {
    fun onTerminate()
}

internal object SpeedtestEngine {
    val executor = Executors.newCachedThreadPool { r -> Thread(r, "speedtest-engine").apply { isDaemon = true } }

    fun localServerUrl(): String = LocalTestServer.get().url

    /** One HTTP round trip to the server's ping path, in milliseconds. */
    fun pingMillis(serverUrl: String): Float {
        val start = System.nanoTime()
        request("$serverUrl/ping", "GET", null)
        return (System.nanoTime() - start) / 1_000_000f
    }

    fun request(url: String, method: String, body: String?): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 10_000
            connection.readTimeout = 30_000
            if (body != null) {
                val bytes = body.toByteArray()
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(bytes) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return code to (stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "")
        } finally {
            connection.disconnect()
        }
    }
}

class Speedtest private constructor() {
    private val callbacks = CopyOnWriteArrayList<SpeedtestSdkCallback>()
    private val taskManagers = CopyOnWriteArrayList<EngineTaskManager>()
    private var apiKey: String? = null
    private var components: List<Any?> = emptyList()

    @Volatile
    private var logHandler: LogHandler? = null

    fun initSDK(apiKey: String) {
        this.apiKey = apiKey
        log(LogLevel.INFO, "engine initialised")
    }

    /** Keeps the platform services the SDK hands the engine. */
    fun initNativeComponents(vararg components: Any?) {
        this.components = components.toList()
    }

    fun startBackgroundJobs() {
        log(LogLevel.DEBUG, "background jobs started")
    }

    fun restartBackgroundTriggers() {
        log(LogLevel.DEBUG, "background triggers restarted")
    }

    fun addLifecycleCallback(callback: SpeedtestSdkCallback) {
        callbacks.add(callback)
    }

    fun removeLifecycleCallback(callback: SpeedtestSdkCallback) {
        callbacks.remove(callback)
    }

    fun setLogHandler(handler: LogHandler?) {
        logHandler = handler
    }

    internal fun log(level: LogLevel, message: String) {
        logHandler?.onLogMessage(message, level)
    }

    /**
     * A task manager for the config. While one for the same config is still running, that one is
     * returned and the status says it existed.
     */
    fun newTaskManager(
        handler: TestHandler?,
        config: ValidatedConfig?,
        autoAdvance: Boolean,
        startTestsOnRefetch: Boolean,
    ): TaskManagerCreateStatus? {
        if (config == null) return null
        taskManagers.firstOrNull { it.config.config.name == config.config.name && it.isRunning }?.let {
            return TaskManagerCreateStatus(it, true)
        }
        val manager = EngineTaskManager(this, handler, config, autoAdvance)
        taskManagers.add(manager)
        return TaskManagerCreateStatus(manager, false)
    }

    internal fun finished(manager: EngineTaskManager) {
        taskManagers.remove(manager)
    }

    fun stopAllTaskManagers() {
        taskManagers.forEach { it.stop() }
    }

    fun fetchResult(resultGuid: String, resultKey: String, handler: ResultFetchHandler) {
        SpeedtestEngine.executor.execute {
            try {
                val (code, body) = SpeedtestEngine.request(
                    "${SpeedtestEngine.localServerUrl()}/results/$resultGuid?key=$resultKey", "GET", null
                )
                if (code == HttpURLConnection.HTTP_OK) handler.onResultFetchFinished(StoredResult(ResultObject(JSONObject(body))))
                else handler.onResultFetchFailed(DranenorError(ErrorType.NETWORK, "Result not found (HTTP $code)"))
            } catch (e: Exception) {
                handler.onResultFetchFailed(DranenorError.of(ErrorType.NETWORK, e))
            }
        }
    }

    fun terminate() {
        stopAllTaskManagers()
        callbacks.forEach { it.onTerminate() }
        apiKey = null
    }

    companion object {
        private val INSTANCE = Speedtest()

        @JvmStatic
        fun getInstance(): Speedtest? = INSTANCE
    }
}

/**
 * Runs a config's throughput tasks: latency, download and upload stages in turn. Without auto
 * advance it waits for startNextStage() after the latency and the download stage.
 */
internal class EngineTaskManager(
    private val engine: Speedtest,
    private val handler: TestHandler?,
    val config: ValidatedConfig,
    private val autoAdvance: Boolean,
) : TaskManager {
    private val advance = Semaphore(0)

    @Volatile
    private var stopped = false

    @Volatile
    var isRunning = false
        private set

    private val result = JSONObject()

    override fun start() {
        if (isRunning) return
        isRunning = true
        SpeedtestEngine.executor.execute { run() }
    }

    override fun startNextStage() {
        advance.release()
    }

    override fun stop() {
        stopped = true
        advance.release()
    }

    private fun run() {
        val serverUrl = config.server.url
        var stage = ThroughputStage.LATENCY
        try {
            result.put("guid", UUID.randomUUID().toString())
                .put("config", config.config.name)
                .put("server", serverUrl)
                .put("startTime", System.currentTimeMillis())
            handler?.onTestStarted(this)
            handler?.onThroughputTaskStarted(this, URL(serverUrl).host, "127.0.0.1")

            handler?.onThroughputStageStarted(this, stage)
            val latency = measureLatency(serverUrl)
            result.put("latency", JSONObject().put("latencyMillis", latency.latencyMillis.toDouble())
                .put("jitterMillis", latency.jitterMillis.toDouble()).put("samples", latency.samples))
            handler?.onLatencyFinished(this, latency)
            handler?.onThroughputStageFinished(this, stage)
            awaitNextStage()

            stage = ThroughputStage.DOWNLOAD
            handler?.onThroughputStageStarted(this, stage)
            val download = measureDownload(serverUrl, config.config.downloadBytes.toLong())
            result.put("download", transferJson(download))
            handler?.onDownloadFinished(this, download)
            handler?.onThroughputStageFinished(this, stage)
            awaitNextStage()

            stage = ThroughputStage.UPLOAD
            handler?.onThroughputStageStarted(this, stage)
            val upload = measureUpload(serverUrl, config.config.uploadBytes.toLong())
            result.put("upload", transferJson(upload))
            handler?.onUploadFinished(this, upload)
            handler?.onThroughputStageFinished(this, stage)
            handler?.onThroughputTaskFinished(this, ThroughputResult(latency, download, upload))

            result.put("endTime", System.currentTimeMillis())
            if (!config.config.isDisableResultUpload) uploadResult(serverUrl)
            handler?.onTestFinished(SpeedtestResult(ResultObject(result)))
            // a background (auto-advancing) run also captures the device's state: when and what it measured
            if (autoAdvance) handler?.onDeviceStateCaptureFinished(BackgroundScanResult(ResultObject(
                JSONObject().put("captureTime", System.currentTimeMillis()).put("throughput", result))))
        } catch (e: CancelledException) {
            handler?.onTestCanceled()
        } catch (e: Exception) {
            engine.log(LogLevel.ERROR, "stage $stage failed: $e")
            val error = DranenorError(ErrorType.STAGE, "Stage $stage failed", listOf(DranenorError.of(ErrorType.NETWORK, e)))
            val partial = SpeedtestResult(ResultObject(result))
            handler?.onThroughputStageFailed(error, stage, partial)
            handler?.onTestFailed(error, partial)
        } finally {
            isRunning = false
            engine.finished(this)
        }
    }

    private fun checkStopped() {
        if (stopped) throw CancelledException()
    }

    private fun awaitNextStage() {
        checkStopped()
        if (!autoAdvance) advance.acquire()
        checkStopped()
    }

    private fun measureLatency(serverUrl: String): LatencyResult {
        val count = config.config.latencySamples.coerceAtLeast(1)
        val samples = ArrayList<Float>()
        repeat(count) { i ->
            checkStopped()
            samples.add(SpeedtestEngine.pingMillis(serverUrl))
            handler?.onLatencyProgressUpdated(latencyOf(samples), (i + 1) * 100f / count)
        }
        return latencyOf(samples)
    }

    private fun latencyOf(samples: List<Float>): LatencyResult {
        val sorted = samples.sorted()
        val median = if (sorted.size % 2 == 1) sorted[sorted.size / 2]
        else (sorted[sorted.size / 2 - 1] + sorted[sorted.size / 2]) / 2f
        val jitter = if (samples.size < 2) 0f
        else samples.zipWithNext { a, b -> Math.abs(a - b) }.average().toFloat()
        return LatencyResult(median, jitter, samples.size)
    }

    private fun measureDownload(serverUrl: String, size: Long): TransferResult {
        val connection = URL("$serverUrl/download?bytes=$size").openConnection() as HttpURLConnection
        try {
            val start = System.nanoTime()
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("download answered HTTP ${connection.responseCode}")
            var read = 0L
            val buffer = ByteArray(64 * 1024)
            connection.inputStream.use { input ->
                while (true) {
                    checkStopped()
                    val n = input.read(buffer)
                    if (n < 0) break
                    read += n
                    handler?.onDownloadProgressUpdated(TransferResult(read, elapsedMillis(start)), read * 100f / size)
                }
            }
            if (read != size) throw IOException("download got $read of $size bytes")
            return TransferResult(read, elapsedMillis(start))
        } finally {
            connection.disconnect()
        }
    }

    private fun measureUpload(serverUrl: String, size: Long): TransferResult {
        val connection = URL("$serverUrl/upload").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(size)
            val start = System.nanoTime()
            val chunk = ByteArray(64 * 1024) { (it * 17).toByte() }
            var written = 0L
            connection.outputStream.use { out ->
                while (written < size) {
                    checkStopped()
                    val n = minOf(chunk.size.toLong(), size - written).toInt()
                    out.write(chunk, 0, n)
                    written += n
                    handler?.onUploadProgressUpdated(TransferResult(written, elapsedMillis(start)), written * 100f / size)
                }
            }
            val answer = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK || answer.trim().toLongOrNull() != size) {
                throw IOException("upload: server received $answer of $size bytes")
            }
            return TransferResult(size, elapsedMillis(start))
        } finally {
            connection.disconnect()
        }
    }

    private fun uploadResult(serverUrl: String) {
        try {
            val (code, body) = SpeedtestEngine.request("$serverUrl/results", "POST", result.toString())
            val succeeded = code == HttpURLConnection.HTTP_OK
            if (succeeded) {
                val answer = JSONObject(body)
                result.put("resultGuid", answer.getString("guid")).put("resultKey", answer.getString("key"))
            }
            handler?.onResultUploadFinished(
                ResultUpload(succeeded, code, ResultUploadResponse(if (succeeded) null else listOf(body))),
                if (succeeded) null else DranenorError(ErrorType.UPLOAD, "Result upload answered HTTP $code")
            )
        } catch (e: Exception) {
            handler?.onResultUploadFinished(null, DranenorError.of(ErrorType.UPLOAD, e))
        }
    }

    private fun transferJson(transfer: TransferResult) = JSONObject()
        .put("bytes", transfer.bytes).put("durationMillis", transfer.durationMillis).put("speedMbps", transfer.speedMbps)

    private fun elapsedMillis(startNanos: Long) = ((System.nanoTime() - startNanos) / 1_000_000).coerceAtLeast(1)

    private class CancelledException : RuntimeException()
}
