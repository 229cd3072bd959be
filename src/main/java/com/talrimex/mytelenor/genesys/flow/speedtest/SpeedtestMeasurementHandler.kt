/*
 * Callbacks for a speedtest measurement: finished flags, ping, download and upload values, the
 * final result, result and prize-game payloads to send, and the network type and location strings
 * it asks for.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest

import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult

interface SpeedtestMeasurementHandler {
    fun updateDownloadState(isFinished: Boolean)

    fun sendResultData(sendSpeedtestResult: SendSpeedtestResult)

    fun sendPrizeGameData(data: SendSpeedtestPrizeGame)

    fun getNetworkType(): String

    fun getLocationString(): String

    fun updateMeasureState(isFinished: Boolean)

    fun updatePing(ping: Float)

    fun updateDown(down: Double)

    fun updateUp(up: Double)

    fun setTestResult(downloadSpeed: Double, uploadSpeed: Double, latency: Int)
}
