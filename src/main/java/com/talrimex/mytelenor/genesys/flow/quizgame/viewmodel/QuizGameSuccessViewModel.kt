/*
 * Loads the prize game for a chosen quiz id and exposes it as raw data and as a UI state, then
 * sends consent, lead and analytics events built from it. An id set through getPrizeGameData feeds
 * the flow started in init, which triggers a repository fetch and mirrors the repository's
 * prizeGame flow. The tracking calls read prizeGameData, so they carry data only once that flow
 * has emitted.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.PrizeDraw
import com.talrimex.mytelenor.genesys.base.exponea.event.consent.ConsentEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.lead.PhoneLeadEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.extension.plusMonthsAsEpoch
import com.talrimex.mytelenor.genesys.core.model.enumeration.QuizGameEricaLocation
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeGameRepository
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameSuccessUiState
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class QuizGameSuccessViewModel @Inject constructor(private val ytelPreferences: YtelPreferencies, private val prizeGameRepository: PrizeGameRepository) : ViewModel() {

    /**
     * Holds the first entry of the latest non-null result; null before any result arrives or when
     * the list is empty.
     */
    private val _prizeGameData = MutableStateFlow<PrizeGameResponse?>(null)
    val prizeGameData = _prizeGameData.asStateFlow()
    /**
     * Starts as Loading and is only ever switched to Success here.
     */
    private val _quizGameSuccessUiState = MutableStateFlow<QuizGameSuccessUiState>(QuizGameSuccessUiState.Loading)
    val quizGameSuccessUiState = _quizGameSuccessUiState.asStateFlow()
    /**
     * Null until getPrizeGameData runs; filterNotNull keeps the pipeline idle until then.
     */
    private val _gameId = MutableStateFlow<Int?>(null)


    init {
        observePrizeGameData()
    }

    fun getPrizeGameData(gameId: Int) {
        // Clearing the shared value first means the previous game's data is replaced by null,
        // which the collector ignores, so it is not shown under the new id.
        prizeGameRepository.prizeGame.value = null
        _gameId.value = gameId
    }

    private fun observePrizeGameData() {
        viewModelScope.launch {
            // flatMapLatest drops the collection for an older id once a new one is set.
            _gameId.filterNotNull().flatMapLatest {
                prizeGameRepository.getPrizeGameData(it)
                prizeGameRepository.prizeGame
            }.collect {
                if (it != null) {
                    // An empty list gives null here but still produces Success.
                    _prizeGameData.value = it.firstOrNull()
                    _quizGameSuccessUiState.value = QuizGameSuccessUiState.Success(it.firstOrNull())
                }
            }
        }
    }

    fun sendAcceptConsent() {
        // Expiry is the game's end date plus one month as epoch, or null if nothing has loaded.
        TrackEventUseCase().invoke(
            ConsentEvent(
                prizeGameData.value?.endDate?.plusMonthsAsEpoch(
                    1
                ), NativeAppDeeplink.QuizGame.fullURI
            )
        )
    }

    fun sendLeadEvent(quizTopicID: String) {
        // The lead event needs loaded data; the analytics event below is logged either way.
        prizeGameData.value?.let {
            TrackEventUseCase().invoke(
                PhoneLeadEvent(
                    ytelPreferences.getMsisdn()?.let {
                        GenerateHashedMsisdnUseCase().invoke(
                            it
                        )
                    },
                    it.eventSubtype,
                    QuizGameEricaLocation.ERICA_LEAD_EVENT_LOCATION.location
                )
            )
        }
        AnalyticsManager.logAppEvent(PrizeDraw("prize_draw", quizTopicID))
    }
}
