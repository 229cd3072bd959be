/*
 * Drives the screen listing an account's subscriptions, letting the user switch the active one.
 * switchAccount uses the subscription the screen stored in selectedSubscription: it logs a choose
 * analytics event and requests selection by that subscription's id. After success, saveSessionData
 * hands the response to AccountManager together with the appsid that login saved in preferences.
 * loadAccount only fetches the account and logs the response.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager

class AccountManagerViewModel : ViewModel() {
    private val TAG = AccountManagerViewModel::class.java.simpleName
    val toolbarTitleAccountDetail=R.string.loc_accountdetails_title
    /**
     * Must be set before switchAccount; while it is null, switching does nothing.
     */
    var selectedSubscription: Subscription? = null

    /**
     * The response is only written to the debug log and is not stored.
     */
    fun loadAccount(){
        RepositoryFactory.accountRepository.getAccount { response, error ->
            Log.d(TAG, response.toString())
        }
    }

    fun switchAccount(completion: (accountDetails: AccountDataResponse?, error: ServerError?) -> Unit) {
        // With no selected subscription, no analytics event is sent, no request is made and
        // completion is never called.
        selectedSubscription?.let { subscription ->
            val analyticEvent  = AnalyticEvent(AnalyticsEventAction.CHOOSE.value,null)
            AnalyticsManager.logChooseCTNEvent(analyticEvent)
            RepositoryFactory.accountRepository.selectCTN(AccountSelectCTNRequest(subscription.id),completion)
        }
    }

    /**
     * The appsid comes from preferences, where AccountLoginViewModel.authorize stores it.
     * logoutAction is passed through unchanged.
     */
    fun saveSessionData(context: Context, accountDetails: AccountDataResponse, logoutAction: Boolean) {
        val appsid = CoreDependencyFactory.yettelPreferences.getAppsid()
        AccountManager.saveSessionData(context, accountDetails, appsid, logoutAction)
    }

}
