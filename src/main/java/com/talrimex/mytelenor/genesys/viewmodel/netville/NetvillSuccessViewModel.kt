/*
 * Runs the actions behind a netville result screen: checking whether a prize game exists, deleting
 * progress to start over, and forwarding progress updates. Both coroutine actions run in
 * viewModelScope and set isLoading for their duration. They clear it in finally, log and swallow
 * ServerError, and let other exceptions propagate.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netville

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.NetvilleRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeDrawRepository

import kotlin.random.Random

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Exclusive upper bound, so generateRandomWithSeed returns 0 through 99.
 */
private const val RANDOM_MAX_NUMBER = 100

class NetvillSuccessViewModel(
    private val netvilleRepository : NetvilleRepository,
    private val prizeDrawRepository: PrizeDrawRepository
) : ViewModel() {

    /**
     * Set true before each repository call and reset in finally, even when the call throws.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()


    /**
     * Stays false unless the building-5 check gets a non-null game, and a failed check keeps the
     * previous value.
     */
    private val _isPrizeGameAvailable = MutableStateFlow(false)
    val isPrizeGameAvailable: StateFlow<Boolean> = _isPrizeGameAvailable.asStateFlow()

    /**
     * With no replay, an emission made while nothing collects is lost, not delivered later.
     */
    private val _onStartNewGameSuccess = MutableSharedFlow<Unit>()
    val onStartNewGameSuccess: SharedFlow<Unit> = _onStartNewGameSuccess.asSharedFlow()


    /**
     * Only FINAL_BUILDING_ID (5) goes on to the lookup. For example, (5, 12) checks game 12, while
     * (4, 12) returns without changing any state.
     */
    fun checkPrizeGameAvailability(buildingId: Int, gameId: Int) {
        if (buildingId != FINAL_BUILDING_ID) {
            return
        }
        checkPrizeGameAvailability(gameId)
    }

    private fun checkPrizeGameAvailability(gameId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                _isPrizeGameAvailable.value = prizeDrawRepository.getPrizeGame(gameId) != null
            } catch (e: ServerError) {
                Timber.e(e)
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * The generator is seeded with the current millisecond time, so calls within the same
     * millisecond return the same value.
     */
    fun generateRandomWithSeed(): Int {
        val currentTime = System.currentTimeMillis()
        val random = Random(currentTime)
        return random.nextInt(0, RANDOM_MAX_NUMBER)
    }

    fun startNewGame() {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // The success event is emitted only after delete returns normally. If it throws
                // ServerError, nothing is emitted.
                netvilleRepository.delete()
                _onStartNewGameSuccess.emit(Unit)
            } catch (e: ServerError) {
                Timber.e(e)
            } finally {
                _isLoading.value = false
            }
        }

    }

    /**
     * Uses RepositoryFactory's repository, not the injected netvilleRepository.
     */
    fun updateUserData(updateData: NetvilleRequest, successCompletion: () -> Unit) {
        val repo = RepositoryFactory.netvilleRepository
        repo.updateNetvilleData(
            NetvilleRequest(
                success = updateData.success,
                buildingId = updateData.buildingId
            ),
            successCompletion
        )
    }

    companion object {
        private const val FINAL_BUILDING_ID = 5
    }
}
