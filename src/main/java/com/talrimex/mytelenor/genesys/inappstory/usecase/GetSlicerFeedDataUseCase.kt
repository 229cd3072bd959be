/*
 * Builds slicer feed settings by combining remote-config feed and game id maps, the app language
 * and stored preferences into one flow of SlicerFeedData. The combined flow emits once every
 * source has emitted, then again whenever any source emits.
 */
package com.talrimex.mytelenor.genesys.inappstory.usecase

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.SlicerFeedData
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetSlicerFeedDataUseCase(
    private val remoteConfigManager: RemoteConfigManager,
    private val getLanguageCodeUseCase: GetLanguageCodeUseCase,
    private val ytelPreferencies: YtelPreferencies,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * A null config is dropped by filterNotNull in feedId, so invoke then never emits.
     */
    private val slicerFeedData = flow {
        emit(remoteConfigManager.getSlicerFeedData())
    }.flowOn(ioDispatcher)

    // Feed id for the current language, falling back to the "hu" entry
    private val feedId = combine(
        slicerFeedData.filterNotNull(),
        flow { emit(getLanguageCodeUseCase()) }
    ) { slicerFeedData, language ->
        slicerFeedData[language] ?: slicerFeedData["hu"]
    }

    private val gameId = flow {
        emit(remoteConfigManager.getGameIdMap())
    }.map { it?.get(NativeAppDeeplink.DIGEST_DASHBOARD.fullURI) }

    private val isSlicerConsentAccepted =
        ytelPreferencies.getBooleanFlow("key_slicer_consent")

    /**
     * A null profile type emits nothing, which also stops invoke from emitting.
     */
    private val tags = flow {
        emit(ytelPreferencies.getUserProfileType())
    }.filterNotNull().map { listOf(it) }

    operator fun invoke(): Flow<SlicerFeedData?> {
        return combine(
            gameId,
            feedId,
            isSlicerConsentAccepted,
            tags
        ) { gameId, feedId, isSlicerConsentAccepted, tags ->
            feedId?.let {
                // The flag is true only with a game id and consent not accepted: a game id with
                // consent false gives true, and a null game id gives false.
                SlicerFeedData(
                    it,
                    tags,
                    gameId?.let { !isSlicerConsentAccepted } == true
                )
            }
        }
    }
}
