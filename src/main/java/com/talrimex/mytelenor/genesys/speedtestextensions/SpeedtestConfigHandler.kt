/*
 * Sits between the SDK and a swappable listener for config fetch and server selection callbacks.
 * getHandlerFor returns one shared instance per config string. fetchConfig asks the SDK to
 * validate with that instance as listener, and setHandler chooses where callbacks go. Once a
 * non-null validated config is stored, further fetch callbacks are dropped, while selection
 * callbacks pass on regardless.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.ConfigHandler
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.model.ServerSelection
import java.nio.ByteBuffer

class SpeedtestConfigHandler : ConfigHandler {

    companion object {
        /**
         * Entries are only ever added, so a given string always maps to the same instance and its
         * stored config.
         */
        private val configHandlers: MutableMap<String, SpeedtestConfigHandler> = mutableMapOf()

        fun getHandlerFor(config: String): SpeedtestConfigHandler {
            return configHandlers.getOrPut(config) {
                SpeedtestConfigHandler()
            }
        }
    }

    private var externalHandler: ConfigHandler? = null

    private var validatedConfig: ValidatedConfig? = null

    fun getValidatedConfig() = validatedConfig

    fun fetchConfig(config: Config?) {
        ValidatedConfig.validate(config, this)
    }

    override fun onConfigFetchFailedBinary(error: ByteBuffer) {
        if (validatedConfig == null)
            externalHandler?.onConfigFetchFailedBinary(error)
    }

    /**
     * Keeps only the first non-null result; later finishes, even with another config, are neither
     * stored nor forwarded. A null result leaves the field null, so later fetches still report
     * through.
     */
    override fun onConfigFetchFinished(config: ValidatedConfig?) {
        if (validatedConfig == null) {
            validatedConfig = config
            externalHandler?.onConfigFetchFinished(config)
        }
    }

    override fun onConfigFetchStarted() {
        if (validatedConfig == null)
            externalHandler?.onConfigFetchStarted()
    }

    override fun onSelectionFailed(result: ArrayList<ServerSelection>) {
        externalHandler?.onSelectionFailed(result)
    }

    override fun onSelectionFinished(result: ArrayList<ServerSelection>) {
        externalHandler?.onSelectionFinished(result)
    }

    override fun onServerSelectionStarted() {
        externalHandler?.onServerSelectionStarted()
    }

    fun setHandler(handler: ConfigHandler?) {
        externalHandler = handler
    }
}
