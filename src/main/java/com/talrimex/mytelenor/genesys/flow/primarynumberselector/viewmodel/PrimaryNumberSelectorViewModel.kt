/*
 * Holds the number selector screen's state and sends the chosen subscription's id to the account
 * repository as the new notification number. The screen calls setSelectedSubscription first,
 * because changeNotificationNumber reads the selection from the state at the time of the request.
 * The repository's callback reply is turned into a suspending result. The outcome is then reported
 * as one-shot events on uiEvent, while isLoading in uiState brackets the whole call.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PrimaryNumberSelectorViewModel : ViewModel() {

    private val _uiState: MutableStateFlow<PrimaryNumberSelectorUiState> =
        MutableStateFlow(PrimaryNumberSelectorUiState())
    val uiState: StateFlow<PrimaryNumberSelectorUiState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so emit waits until current collectors take each event, and an
     * event emitted while nothing collects is lost.
     */
    private val _uiEvent: MutableSharedFlow<PrimaryNumberSelectorUiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<PrimaryNumberSelectorUiEvent> = _uiEvent.asSharedFlow()

    private val repository: AccountRepository = RepositoryFactory.accountRepository

    /**
     * Only updates state; nothing is sent until changeNotificationNumber runs.
     */
    fun setSelectedSubscription(subscription: Subscription) {
        _uiState.update {
            it.copy(selectedSubscription = subscription)
        }
    }

    fun changeNotificationNumber() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }

            // Suspends until the repository callback fires, then packs its data and error into one
            // Pair.
            val result = suspendCoroutine<Pair<AccountDataResponse?, ServerError?>> { continuation ->
                // Without a selected subscription no request is sent and the coroutine resumes empty
                val selectedSubscription = _uiState.value.selectedSubscription
                if (selectedSubscription != null) {
                    repository.setNotificationNumber(
                        AccountPrimaryNumberRequest(selectedSubscription.id)
                    ) { result, error ->
                        continuation.resume(Pair(result, error))
                    }
                } else {
                    continuation.resume(Pair(null, null))
                }
            }

            // The two checks are independent, so a reply with both data and error emits Success
            // and then Error, while a Pair of two nulls emits nothing.
            if (result.first != null) {
                _uiEvent.emit(PrimaryNumberSelectorUiEvent.Success(result.first!!))
            }

            if (result.second != null) {
                _uiEvent.emit(PrimaryNumberSelectorUiEvent.Error(result.second?.message))
            }


            // Runs on every path, including an empty selection, and only after any events have
            // been emitted.
            _uiState.update {
                it.copy(isLoading = false)
            }
        }
    }
}
