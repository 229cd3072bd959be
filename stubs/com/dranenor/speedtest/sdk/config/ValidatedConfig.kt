// Stand-in for the speed-test SDK's missing ValidatedConfig (the vendored SDK ships without it): a
// config checked and given a measurement server. validate() runs off the calling thread: it checks
// the config, starts the local test server when the config names none, picks the server by measured
// latency and reports through the ConfigHandler.
package com.dranenor.speedtest.sdk.config

import com.dranenor.speedtest.sdk.internal.SpeedtestEngine
import com.dranenor.speedtest.sdk.model.ServerSelection
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ErrorType
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

class ValidatedConfig internal constructor(
    val config: Config,
    val server: ServerSelection,
) {
    companion object {
        @JvmStatic
        fun validate(config: Config?, handler: ConfigHandler) {
            SpeedtestEngine.executor.execute {
                handler.onConfigFetchStarted()
                if (config == null || config.tasks.isEmpty()) {
                    handler.onConfigFetchFailedBinary(
                        errorBuffer(DranenorError(ErrorType.CONFIG, "Config is missing or has no tasks"))
                    )
                    return@execute
                }
                handler.onServerSelectionStarted()
                val candidates = ArrayList<ServerSelection>()
                try {
                    val url = config.serverUrl ?: SpeedtestEngine.localServerUrl()
                    candidates.add(ServerSelection(url, SpeedtestEngine.pingMillis(url)))
                } catch (e: Exception) {
                    handler.onSelectionFailed(candidates)
                    handler.onConfigFetchFailedBinary(errorBuffer(DranenorError.of(ErrorType.SERVER_SELECTION, e)))
                    return@execute
                }
                handler.onSelectionFinished(candidates)
                handler.onConfigFetchFinished(ValidatedConfig(config, candidates.minByOrNull { it.latencyMillis }!!))
            }
        }

        internal fun errorBuffer(error: DranenorError): ByteBuffer =
            ByteBuffer.wrap(error.toJsonString().toByteArray(StandardCharsets.UTF_8))
    }
}
