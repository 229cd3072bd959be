/*
 * Loads account data from the repository and publishes it as immutable UI state through a
 * StateFlow. Both loading methods pass the response through handleAccountData.
 * refreshAccountDetails also turns the refresh flag on and off around its request.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MySubscriptionsViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(MySubscriptionsUiState())
    /**
     * Exposed read-only, so only this view model can change the state.
     */
    val uiState: StateFlow<MySubscriptionsUiState> = _uiState.asStateFlow()

    private val accountRepository: AccountRepository = RepositoryFactory.accountRepository

    fun getAccountDetails(refresh: Boolean) {
        accountRepository.getAccount({
            handleAccountData(it)
        }, refresh)
    }

    /**
     * A null response gives an empty customers list but null subscriptions.
     */
    private fun handleAccountData(accountData: AccountDataResponse?) {
        _uiState.update { uiState ->
            uiState.copy(
                customersList = accountData?.assignedCustomers ?: listOf(),
                assignedSubscriptions = accountData?.assignedSubscriptions
            )
        }
    }

    /**
     * isRefreshing is set before the request and cleared only in its callback, after the new data
     * is applied.
     */
    fun refreshAccountDetails() {
        _uiState.update { uiState ->
            uiState.copy(
                isRefreshing = true
            )
        }
        accountRepository.getAccount({ accountData, _ ->
            handleAccountData(accountData)
            _uiState.update { uiState ->
                uiState.copy(
                    isRefreshing = false
                )
            }
        })
    }
}
