/*
 * Declares two suspend calls: fetching a prize game by id, which may return null, and sending a
 * milestone.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw

interface PrizeDrawRepository {
    suspend fun getPrizeGame(gameId: Int): PrizeDraw?
    suspend fun sendMilestone(milestoneId: String)
}
