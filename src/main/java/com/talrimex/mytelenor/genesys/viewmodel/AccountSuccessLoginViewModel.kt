/*
 * Supports the screen shown after login. It picks texts depending on whether the account has no
 * numbers and lets the user choose a primary number. The button's enabled state follows
 * selectedSubscription, but only when checkButtonEnabled is called after the selection changes.
 * setPrimaryNumber sends the chosen subscription's id. saveSessionData then clears the OTP-login
 * flag and stores the session with the saved appsid.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager

class AccountSuccessLoginViewModel : ViewModel() {

    /**
     * Switches the title, text and button label between the empty-account and normal-success
     * variants.
     */
    var isEmptyAccountLogin: Boolean = false

    val title: Int
        get() = if (isEmptyAccountLogin) R.string.loc_accountlogin_empty_account_title else R.string.loc_accountlogin_success_title

    /**
     * Null in the success case, where no body text is shown.
     */
    val text: Int?
        get() = if (isEmptyAccountLogin) R.string.loc_accountlogin_empty_account_text else null

    val buttonText: Int
        get() = if (isEmptyAccountLogin) R.string.loc_accountlogin_empty_account_btn else R.string.loc_next

    var selectedSubscription: Subscription? = null

    /**
     * Starts as false, so the button stays disabled until a subscription is chosen and
     * checkButtonEnabled runs.
     */
    val liveDataPrimaryNumberActionButtonEnabled = MutableLiveData<Boolean>(false)

    fun checkButtonEnabled() {
        // postValue may be called from any thread, and observers receive the value later on the
        // main thread.
        liveDataPrimaryNumberActionButtonEnabled.postValue(selectedSubscription != null)
    }

    fun setPrimaryNumber(completion: (accountDataResponse: AccountDataResponse?, error: ServerError?) -> Unit) {
        // With no selection, no request is made and completion is not called.
        selectedSubscription?.let { subscription ->
            RepositoryFactory.accountRepository.setPrimaryNumber(AccountPrimaryNumberRequest(subscription.id), completion)
        }
    }

    fun isTermsOfUseAccepted(version: String): Boolean {
        // Acceptance is looked up per stored account email and version, so a new version counts as
        // not yet accepted.
        val email = CoreDependencyFactory.yettelPreferences.getAccountEmail()
        return CoreDependencyFactory.yettelPreferences.isTermsOfUseAccepted(email, version)
    }

    fun saveSessionData(context: Context, accountDetails: AccountDataResponse) {
        // Marks this session as not an OTP login before saving it, and always passes false as the
        // logout flag.
        CoreDependencyFactory.yettelPreferences.setOtpLogin(false)
        val appsid = CoreDependencyFactory.yettelPreferences.getAppsid()
        AccountManager.saveSessionData(context, accountDetails, appsid, false)
    }
}
