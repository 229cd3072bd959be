/*
 * Loads the prize draw for one game id as soon as the ViewModel is created, and turns three
 * private flags into a single screen state. getPrizeGame sets the loading and error flags and
 * stores the result. uiState merges those flags into one value. send reads that value, so it only
 * tracks a consent once a draw has been loaded, and then emits a one-shot event to close the
 * screen.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netvilleprize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackNetvillePrizeConsentUseCase
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeDrawRepository
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.NetvillePrizeLandingUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NetvillePrizeLandingViewModel(
    private val gameId: Int,
    private val prizeDrawRepository: PrizeDrawRepository,
    private val trackConsentUseCase: TrackNetvillePrizeConsentUseCase
) : ViewModel() {

    sealed interface UiEvent {
        data object CloseAfterSignUp : UiEvent
    }

    /**
     * With no replay, an event emitted while nothing collects is dropped; the single extra slot
     * lets one event wait for a slow collector without suspending the emitter.
     */
    private val _events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    private val isLoading = MutableStateFlow(false)
    private val isError = MutableStateFlow(false)
    private val prizeDraw = MutableStateFlow<PrizeDraw?>(null)

    /**
     * Order of checks matters: loading wins over error, and error wins over data, so a reload
     * shows Loading even while an older draw is still held. With no draw and no error, the state
     * also falls back to Loading.
     */
    val uiState: StateFlow<NetvillePrizeLandingUiState> = combine(
        isLoading, isError, prizeDraw
    ) { isLoading, isError, prizeDraw ->
        when {
            isLoading -> NetvillePrizeLandingUiState.Loading
            isError -> NetvillePrizeLandingUiState.Error
            prizeDraw != null -> NetvillePrizeLandingUiState.Success(prizeDraw)
            else -> NetvillePrizeLandingUiState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), NetvillePrizeLandingUiState.Loading)

    init {
        getPrizeGame()
    }

    /**
     * Clears the error flag before loading, so calling it again after a failure starts from a
     * clean state; a previously loaded draw is kept until replaced.
     */
    fun getPrizeGame() {
        viewModelScope.launch {
            isError.value = false
            isLoading.value = true

            try {
                val game = prizeDrawRepository.getPrizeGame(gameId)

                when (game) {
                    // A missing draw is shown as an error, the same as a server failure.
                    null -> {
                        isError.value = true
                    }

                    else -> {
                        prizeDraw.value = game
                    }
                }

            } catch (e: ServerError) {
                Timber.e(e)
                isError.value = true
                return@launch
            } finally {
                // Runs for success, null and ServerError alike, so the state always leaves Loading
                // when the call ends.
                isLoading.value = false
            }
        }
    }


    /**
     * Tracking runs synchronously on the caller's thread, and the close event is emitted
     * afterwards in a coroutine; outside the Success state the call is ignored.
     */
    fun send(name: String, email: String) {
        val state = uiState.value
        if (state is NetvillePrizeLandingUiState.Success) {
            val prizeDraw = state.prizeDraw ?: return
            trackConsentUseCase(name, email, prizeDraw)

            viewModelScope.launch {
                _events.emit(UiEvent.CloseAfterSignUp)
            }
        }
    }
}
