/*
 * Loads the prize draw shown on the slicer sign-up screen and records consent when the user signs
 * up. Three private flows for loading, error and the fetched draw are combined into one UI state.
 * On creation it skips the fetch if consent is already stored. Otherwise it looks up a game id in
 * remote config under the digest dashboard deeplink and fetches that draw. onClickSignUp acts only
 * once a draw has loaded.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import timber.log.Timber

import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackSlicerConsentUseCase
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeDrawRepository
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.SlicerSignUpUiState
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SlicerSignUpViewModel(
    private val prizeDrawRepository: PrizeDrawRepository,
    private val trackConsentUseCase: TrackSlicerConsentUseCase,
    private val ytelPreferences: YtelPreferencies
) : ViewModel() {

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val prizeDraw: MutableStateFlow<PrizeDraw?> = MutableStateFlow(null)

    /**
     * Loading takes priority over error, and error over a loaded draw. With no draw and no error,
     * for example when consent was already accepted, the state stays Loading.
     */
    val uiState: StateFlow<SlicerSignUpUiState> = combine(isLoading, isError, prizeDraw) { isLoading, isError, prizeDraw ->
        when {
            isLoading -> SlicerSignUpUiState.Loading
            isError -> SlicerSignUpUiState.Error
            prizeDraw != null -> SlicerSignUpUiState.Success(prizeDraw)
            else -> SlicerSignUpUiState.Loading
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SlicerSignUpUiState.Loading
    )

    init {
        getPrizeGame()
    }

    fun getPrizeGame() {
        viewModelScope.launch {
            val isAccepted = isConsentAccepted()
            if (isAccepted) return@launch
            // A missing map or key means no fetch, so uiState stays Loading.
            val gameId = RemoteConfigManager.getGameIdMap()?.get(NativeAppDeeplink.DIGEST_DASHBOARD.fullURI)
            gameId?.let { getPrizeGame(it.toInt()) }
        }
    }

    fun getPrizeGame(gameId: Int) {
        viewModelScope.launch {
            // Clearing the error first lets a retry drop an earlier failure; loading stays true
            // until the finally block.
            isError.value = false
            isLoading.value = true
            try {
                val result = prizeDrawRepository.getPrizeGame(gameId)
                // A null result counts as an error, and any previously loaded draw is left in
                // place.
                if (result == null) {
                    isError.value = true
                } else {
                    prizeDraw.value = result
                }
            } catch (e: ServerError) {
                Timber.e(e)
                isError.value = true
            } finally {
                isLoading.value = false
            }
        }
    }

    private fun isConsentAccepted() = ytelPreferences.getIsSlicerConsentAccepted()

    fun onClickSignUp() {
        // Does nothing until a draw has loaded.
        val prizeDraw = prizeDraw.value ?: return
        trackConsentUseCase(prizeDraw)
    }
}
