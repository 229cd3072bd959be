/*
 * Speedtest upload contract: both send methods return Unit, and the only state exposed is the
 * nullable, mutable speedtestErrors flow, so any holder of the interface can also set or reset it.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.SpeedtestServerError
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import kotlinx.coroutines.flow.MutableStateFlow

interface SpeedtestRepository {

    fun sendDataForPrizeGame(prizeGameData: SendSpeedtestPrizeGame)

    fun sendResultsData(speedtestData: SendSpeedtestResult)

    val speedtestErrors: MutableStateFlow<SpeedtestServerError?>
}
