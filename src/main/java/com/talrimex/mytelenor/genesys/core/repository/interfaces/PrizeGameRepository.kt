/*
 * getPrizeGameData returns nothing, so the game list and any server error are read from two
 * mutable state flows.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameServerError

import kotlinx.coroutines.flow.MutableStateFlow

interface PrizeGameRepository {
    val prizeGame: MutableStateFlow<List<PrizeGameResponse>?>
    fun getPrizeGameData(gameId:Int)
    val prizeGameServerError: MutableStateFlow<PrizeGameServerError?>
}
