/*
 * Loads prize game 1 and keeps its data and the resulting consent response in state flows. It also
 * starts passive speed-test measurement. Creation launches the load and the collectors for game
 * and error updates. Each non-null game list triggers an Exponea consent lookup, whose prize-draw
 * consent is posted to the consent repository, and then collection of consent responses. Passive
 * speed-test toggles go to both the facade and the measurement component.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import javax.inject.Inject
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.Consent
import com.exponea.sdk.models.Result
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentCategoryResponse
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentCategoryRequest
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestMeasure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

 class SpeedtestLandingViewModel @Inject constructor(
    val passiveSpeedtestFacade: PassiveSpeedtestFacade,
    private val passiveSpeedtestMeasure: PassiveSpeedtestMeasure
) : ViewModel() {

    private val _prizeGameData = MutableStateFlow<PrizeGameResponse?>(null)
    val prizeGameData: StateFlow<PrizeGameResponse?> = _prizeGameData.asStateFlow()

    private val _errorState = MutableStateFlow<PrizeGameServerError?>(null)

    private val _consentResponse = MutableStateFlow<ConsentCategoryResponse?>(null)
    val consentResponse: StateFlow<ConsentCategoryResponse?> = _consentResponse.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope, so all of them are cancelled when
     * the ViewModel is cleared.
     */
    init {
        loadPrizeGameData()
        observePrizeGameState()
        observeErrors()
    }

    private fun loadPrizeGameData() {
        viewModelScope.launch {
            RepositoryFactory.prizeGameRepository.getPrizeGameData(1)
        }
    }
    /**
     * This is called from inside the prizeGame collector, so that collector takes no further
     * emissions until this collection ends.
     */
    private suspend fun observeConsent() {
        RepositoryFactory.consentRepository.consentCategoryResponse.collect { response ->
         _consentResponse.value = response
        }
    }

    private fun observeErrors() {
        viewModelScope.launch {
            // collectLatest keeps only the newest error and drops any unfinished handling of an
            // earlier one.
            RepositoryFactory.prizeGameRepository.prizeGameServerError.collectLatest {
                _errorState.value = it
            }
        }
    }

    private fun observePrizeGameState() {
        viewModelScope.launch {
            RepositoryFactory.prizeGameRepository.prizeGame.collect { data ->
                if (data != null) {
                    // If no entry has gameId 1, this yields null and clears any previously shown
                    // game data.
                    val game = data.firstOrNull { it.gameId == 1 }
                    _prizeGameData.value = game
                    postConsentCategory()
                    observeConsent()
                }
            }
        }
    }

    private fun onConsentsSuccess(consentResult: Result<ArrayList<Consent>>) {
        // The id match ignores case, so "Prize_Draw" also matches. If no consent matches, nothing
        // is posted.
        val consent = consentResult.results.find { it.id.equals(CATEGORY_PRIZE_DRAW, ignoreCase = true) }

        consent?.let { consents ->
            RepositoryFactory.consentRepository.postConsentCategory(
                PostConsentCategoryRequest(
                    consents.id,
                    CATEGORY_MODE_VALID
                )
            )
        }

    }
        private fun postConsentCategory() {
            // Exponea returns the result through callbacks. On failure the error is only logged,
            // and no consent category is posted.
            Exponea.getConsents(::onConsentsSuccess, { error -> Timber.e("Error: $error")
            })

        }
    /**
     * backgroundScanOn goes to both components, while the roaming flag goes only to the
     * measurement toggle.
     */
    fun updatePassiveSpeedtestState(isDataRoaming: Boolean, backgroundScanOn: Boolean) {
        passiveSpeedtestFacade.updatePassiveTestState(backgroundScanOn)
        passiveSpeedtestMeasure.toggleBackgroundMeasuring(backgroundScanOn, isDataRoaming)
    }

    companion object {
        private const val CATEGORY_PRIZE_DRAW: String = "prize_draw"
        private const val CATEGORY_MODE_VALID: String = "valid"

    }
}
