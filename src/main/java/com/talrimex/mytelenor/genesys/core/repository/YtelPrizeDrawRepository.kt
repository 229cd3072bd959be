/*
 * Fetches a prize game from PrizeDrawApi and converts it into the app's PrizeDraw model, and
 * forwards milestone ids to the same API. getPrizeGame runs on the injected dispatcher. The Gson
 * and YtelService are only passed on to BaseRepository.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.PrizeDrawApi
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeDrawRepository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class YtelPrizeDrawRepository @Inject constructor(
    @ApiGson gson: Gson,
    private val dispatcher: CoroutineDispatcher,
    private val prizeDrawApi: PrizeDrawApi,
    api: YtelService,
) : BaseRepository(api, gson), PrizeDrawRepository {

    /**
     * Both the API call and the mapping run on the injected dispatcher. If the API gives null, the
     * ?.let skips mapping and the function returns null.
     */
    override suspend fun getPrizeGame(gameId: Int): PrizeDraw? = withContext(dispatcher) {
        prizeDrawApi.getPrizeGame(gameId)?.let {
            mapPrizeGameResponse(it)
        }
    }

    /**
     * Unlike getPrizeGame, this is not wrapped in withContext, so it runs on the caller's
     * dispatcher. Any value the API returns is discarded.
     */
    override suspend fun sendMilestone(milestoneId: String) {
        prizeDrawApi.sendMilestone(milestoneId)
    }

    /**
     * Copies each field one to one without checks. The links are rebuilt in the same order as
     * response.links, so an empty list stays empty.
     */
    private fun mapPrizeGameResponse(response: PrizeGameResponse): PrizeDraw =
        PrizeDraw(
            prizeGameImageUrl = response.prizeGameImageUrl,
            prizeGameTitleCms = response.prizeGameTitleCms,
            prizeGameDescriptionCms = response.prizeGameDescriptionCms,
            prizeGameDrawDescriptionCms = response.prizeGameDrawDescriptionCms,
            prizeGameDrawDateCms = response.prizeGameDrawDateCms,
            prizeGameDrawInfoCms = response.prizeGameDrawInfoCms,
            consentCms = response.consentCms,
            links = response.links.map {
                PrizeGameLink(
                    linkId = it.linkId,
                    linkNameCms = it.linkNameCms,
                    linkUrl = it.linkUrl
                )
            },
            eventSubtype = response.eventSubtype,
            endDate = response.endDate
        )
}
