/*
 * Combines the stored profile type, the remote-config feed map, the language code and the consent
 * flag into one nullable FeedData stream. Null profile types, feed maps and consent values are
 * filtered out, so they hold back emission instead of reaching the transform.
 */
package com.talrimex.mytelenor.genesys.inappstory.usecase

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.model.FeedData
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFeedDataUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val preferences: YtelPreferencies,
    private val remoteConfigManager: RemoteConfigManager,
    private val getLanguageCodeUseCase: GetLanguageCodeUseCase,
    private val consentRepository: ConsentRepository,
) {
    /**
     * Cold flow, so preferences are read anew on every collection.
     */
    private val profileTypeFlow =
        flow {
            emit(preferences.getUserProfileType())
        }
    /**
     * Only this remote-config read is moved to the IO dispatcher.
     */
    private val fortuneWheelFeedData =
        flow {
            emit(remoteConfigManager.getFortuneWheelFeedData())
        }.flowOn(ioDispatcher)

    /**
     * Emits first once all four sources have a value; any later emission recombines with the
     * others' latest values.
     */
    operator fun invoke(): Flow<FeedData?> =
        combine(
            profileTypeFlow.filterNotNull(),
            fortuneWheelFeedData.filterNotNull(),
            flow {
                emit(getLanguageCodeUseCase())
            },
            consentRepository.isConsentAccepted.filterNotNull(),
        ) { profileType, fortuneWheelFeedData, languageCode, acceptConsent ->
            // Falls back to the "hu" entry when the language code has none
            val feedData = fortuneWheelFeedData[languageCode] ?: fortuneWheelFeedData["hu"]
            // Emits null, not nothing, when neither entry exists.
            feedData?.let {
                FeedData(feedData, listOf(profileType), acceptConsent)
            }
        }
}
