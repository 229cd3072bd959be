/*
 * Holds the account data shown on the dashboard and starts dashboard and account loads.
 * loadDashboardData only forwards to the util repository and publishes nothing here. loadAccount
 * either publishes the fetched account into the state flow or hands control to the activity's
 * account switch.
 */
package com.talrimex.mytelenor.genesys.viewmodel.dashboard

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.manager.AccountManager

import kotlinx.coroutines.flow.MutableStateFlow

class YettelDashboardViewModel : ViewModel() {

    /**
     * Starts as null until loadAccount receives an account whose selected subscription matches the
     * current one.
     */
    private val stateFlowAccountDataResponse: MutableStateFlow<AccountDataResponse?> =
        MutableStateFlow(null)

    private fun loadDashboard(forceRefresh: Boolean) {
        RepositoryFactory.utilRepository.loadDashboardData(forceRefresh)
    }

    private fun switchAccount(activity: MainActivity) {
        activity.accountSwitchProcess()
    }

    fun loadDashboardData(forceRefresh: Boolean) {
        loadDashboard(forceRefresh)
    }

    fun isOtpLogin(): Boolean {
        return CoreDependencyFactory.yettelPreferences.isOtpLogin()
    }

    /**
     * Returns the mutable flow itself, so any holder can also write to it.
     */
    fun getStateFlowAccountDataResponse(): MutableStateFlow<AccountDataResponse?> {
        return stateFlowAccountDataResponse
    }

    fun loadAccount(activity: MainActivity) {
        AccountManager.getAccount(true) {
            // The comparison ignores case and is null-safe: a null response or id counts as a
            // match only when currentSelectedSubscription is also null, and then null is
            // published.
            if (!(it?.account?.selectedSubscription?.id.equals(AccountManager.currentSelectedSubscription,true))) {
                switchAccount(activity)
            } else {
                stateFlowAccountDataResponse.value = it
            }
            return@getAccount
        }
    }
}
