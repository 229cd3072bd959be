package com.talrimex.mytelenor.genesys.core.network.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.coupon.MilestoneRequest
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.makeCall
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import java.lang.reflect.Type

/**
 * Suspending calls of the prize draw: the game with its CMS texts, and the milestone the user
 * reached. A ServerError is thrown to the caller.
 */
class PrizeDrawApi(
    private val api: YtelService,
    private val gson: Gson
) {

    /**
     * The back end answers with the list of prize games for the id; null when it holds none.
     */
    suspend fun getPrizeGame(gameId: Int): PrizeGameResponse? {
        val type = object : TypeToken<List<PrizeGameResponse>>() {}.type
        val games: List<PrizeGameResponse>? = await(api.getPrizeGameData(gameId), type)
        return games?.firstOrNull { it.gameId == gameId } ?: games?.firstOrNull()
    }

    suspend fun sendMilestone(milestoneId: String) {
        await<NoData>(api.sendMilestone(MilestoneRequest(milestoneId)), NoData::class.java)
    }

    private suspend inline fun <reified T> await(call: Call<com.talrimex.mytelenor.genesys.core.model.SimpleResponse>, type: Type): T? =
        suspendCancellableCoroutine { continuation ->
            makeCall<T?>(gson, type, call) { response, error ->
                if (error != null) {
                    continuation.resumeWithException(error)
                } else {
                    continuation.resume(response)
                }
            }
            continuation.invokeOnCancellation { call.cancel() }
        }
}
