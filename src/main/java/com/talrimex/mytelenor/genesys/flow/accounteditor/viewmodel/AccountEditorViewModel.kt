/*
 * Keeps the account editor's state in one state flow and sends delete requests to the account
 * repository. loadAccount fills that state from AccountManager, and the YOLO-customer, order and
 * primary-number checks read the stored response, so they return false while it is null. deleteCA
 * and deleteCTN first check whether the target holds the account's primary number. If it does,
 * they give the caller null without calling the repository; otherwise the repository's result is
 * passed on. Whole-account deletion has no such check.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.OrderStatus
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.event.CustomerRemoveEvent
import com.talrimex.mytelenor.genesys.manager.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AccountEditorViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(AccountEditorUiState())
    /**
     * Read-only view for observers. Every change goes through update on the private flow, and copy
     * keeps the other field unchanged.
     */
    val uiState: StateFlow<AccountEditorUiState> = _uiState.asStateFlow()

    fun updateShowDAPNotification(shouldShowDapFlack: Boolean) {
        _uiState.update { it.copy(shouldShowDapFlack = shouldShowDapFlack) }
    }

    // A protected entity (holding the primary number) is not deleted; completion gets null instead.
    private fun deleteEntityIfNotPrimary(
        isProtectedCheck: () -> Boolean,
        deleteAction: (((AccountDataResponse?) -> Unit) -> Unit),
        completion: (AccountDataResponse?) -> Unit
    ) {
        // The check runs at call time against the current state, so a null response or missing
        // primary number counts as unprotected and the delete goes ahead.
        when (isProtectedCheck()) {
            true -> completion(null)
            false -> deleteAction.invoke { completion(it) }
        }
    }

    private fun isPrimaryNotificationAtSubscriptionLevel(subscriptionId: String): Boolean {
        val accountDataResponse = _uiState.value.accountDataResponse
        val id = accountDataResponse?.account?.primaryNumber?.id
        if (accountDataResponse == null || id == null) return false
        val hasMatchingSubscription =
            accountDataResponse.assignedSubscriptions?.any { it.id == id && it.id == subscriptionId }
        return hasMatchingSubscription ?: false
    }

    private fun isPrimaryNotificationAtCustomerLevel(customerAccountId: String): Boolean {
        val accountDataResponse = _uiState.value.accountDataResponse
        val id = accountDataResponse?.account?.primaryNumber?.id
        if (accountDataResponse == null || id == null) return false
        val hasMatchingCustomerAndID = accountDataResponse.assignedCustomers?.any {
            // customerAccountId is compared as a string. The customer counts only if one of its
            // own subscriptions has the primary number's id.
            it.customerAccountId.toString() == customerAccountId &&
                    it.subscriptions?.any { it.id == id } == true
        }
        return hasMatchingCustomerAndID ?: false
    }

    fun loadAccount() {
        // The callback replaces only the stored response; copy keeps the DAP flag as it was.
        AccountManager.getAccount(true) { response ->
            _uiState.update { it.copy(accountDataResponse = response) }
        }
    }

    fun hasAccountYoloCustomer(): Boolean {
        return uiState.value.accountDataResponse?.assignedCustomers?.any {
            // Lower-casing with the current locale makes the match with yolo case-insensitive;
            // null lists or profile types count as no match.
            it.subscriptions?.any { it.profileType?.toLowerCase(Locale.current) == "yolo" } ?: false
        } ?: false
    }

    fun isCustomerYolo(customer: Customer): Boolean {
        return customer.subscriptions?.any { subscription ->
            subscription.profileType?.toLowerCase(Locale.current) == "yolo"
        } ?: false
    }

    fun isYoloOrderInProgress(): Boolean {
        // Matches any order whose status equals the IN_PROGRESS value and does not look at profile
        // type.
        return uiState.value.accountDataResponse?.account?.orders?.any { order ->
            order.status == OrderStatus.IN_PROGRESS.value
        } ?: false
    }

    /**
     * Returns a handler that only posts a CustomerRemoveEvent on the core bus; it deletes nothing
     * itself.
     */
    fun onDeleteAccountClicked(): (Customer) -> Unit =
        { customer: Customer ->
            CoreDependencyFactory.bus.post(CustomerRemoveEvent(customer))
        }

    fun deleteAccount(completion: (Boolean) -> Unit) {
        // Calls the repository directly with no primary-number check; completion receives the
        // repository's Boolean.
        RepositoryFactory.accountRepository.deleteAccount(completion)
    }

    fun deleteCA(request: CustomerRemoveRequest, completion: (AccountDataResponse?) -> Unit) {
        deleteEntityIfNotPrimary(
            isProtectedCheck = {
                isPrimaryNotificationAtCustomerLevel(request.customerAccountId.toString())
            },
            deleteAction = { RepositoryFactory.accountRepository.deleteCA(request, it) },
            completion = completion
        )
    }

    fun deleteCTN(request: SubscriptionRemoveRequest, completion: (AccountDataResponse?) -> Unit) {
        deleteEntityIfNotPrimary(
            isProtectedCheck = { isPrimaryNotificationAtSubscriptionLevel(request.subscriptionId) },
            deleteAction = { RepositoryFactory.accountRepository.deleteCTN(request, it) },
            completion = completion
        )
    }
}
