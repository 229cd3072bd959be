/*
 * Feeds the phonebag landing screen from four state flows merged into one uiState. Creation starts
 * getPrizeGame, which looks up the game id in the remote-config map and loads the draw. send
 * records a sign-up for the loaded draw and stores whether it worked, and clearSignUpState resets
 * that result.
 */
package com.talrimex.mytelenor.genesys.viewmodel.phonebag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackPhonebagConsentUseCase
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeDrawRepository
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.compose.phonebag.PhonebagLandingUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Loads the phonebag prize draw (its game id comes from the remote-config game id map under the
 * phonebag deeplink) and keeps the result of the last sign-up.
 */
class PhonebagLandingViewModel(
    private val prizeDrawRepository: PrizeDrawRepository,
    private val trackConsentUseCase: TrackPhonebagConsentUseCase
) : ViewModel() {

    private val isLoading = MutableStateFlow(false)
    private val isError = MutableStateFlow(false)
    private val prizeDraw = MutableStateFlow<PrizeDraw?>(null)
    private val isSignUpSuccess = MutableStateFlow<Boolean?>(null)

    /**
     * Loading wins over error, and error wins over a loaded draw. With none of these, for example
     * before the first load begins, the screen still shows Loading.
     */
    val uiState: StateFlow<PhonebagLandingUiState> = combine(
        isLoading, isError, prizeDraw, isSignUpSuccess
    ) { isLoading, isError, prizeDraw, isSignUpSuccess ->
        when {
            isLoading -> PhonebagLandingUiState.Loading
            isError -> PhonebagLandingUiState.Error
            prizeDraw != null -> PhonebagLandingUiState.Success(prizeDraw, isSignUpSuccess)
            else -> PhonebagLandingUiState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PhonebagLandingUiState.Loading)

    init {
        getPrizeGame()
    }

    fun getPrizeGame() {
        viewModelScope.launch {
            isError.value = false
            isLoading.value = true
            try {
                // Any missing step yields null: no map, no entry for the phonebag URI, or a value
                // that is not an integer such as "abc". A null skips the repository call and ends
                // in the error state.
                val gameId = RemoteConfigManager.getGameIdMap()?.get(NativeAppDeeplink.PHONEBAG.fullURI)?.toIntOrNull()
                val game = gameId?.let { prizeDrawRepository.getPrizeGame(it) }
                if (game == null) {
                    isError.value = true
                } else {
                    prizeDraw.value = game
                }
            } catch (e: ServerError) {
                Timber.e(e)
                isError.value = true
            } finally {
                // Runs whatever the outcome, so a finished load always clears the loading flag.
                isLoading.value = false
            }
        }
    }

    fun send(name: String, email: String) {
        // Without a loaded draw the call returns early and leaves the sign-up result unchanged.
        val prizeDraw = prizeDraw.value ?: return
        // Runs on the caller's thread, not in viewModelScope. True is stored only when the use
        // case returns without throwing.
        isSignUpSuccess.value = try {
            trackConsentUseCase(name, email, prizeDraw)
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    fun clearSignUpState() {
        isSignUpSuccess.value = null
    }
}
