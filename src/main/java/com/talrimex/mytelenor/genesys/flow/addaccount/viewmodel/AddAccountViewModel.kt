/*
 * Holds the add-account flow's state and passes requests to the account and SSO repositories,
 * reporting results through caller callbacks. addCustomer, addSubscription and authenticate reach
 * a repository only when every value they need is non-null. If one is missing, nothing is sent and
 * the callback never runs. saveSessionData stores the session through both account managers and
 * then emits a replayed event that screens collect.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.AddCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.AddSubscriptionRequest
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.manager.AccountManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Both dependencies are injected; yettelPreferences is used only by saveSessionData.
 */
class AddAccountViewModel @Inject constructor(private val accountManagerV2: com.talrimex.mytelenor.genesys.AccountManagerV2, private val yettelPreferences: YtelPreferencies): ViewModel() {
    var sessionId: String? = null
    var phoneNumber: String? = null
    var isCtnOwnedByUser: Boolean? = null
    /**
     * Defaults to false and is sent as-is in both the customer and the subscription request.
     */
    var isEmptyAccount: Boolean = false
    var password: String? = null
    var code: String? = null

    /**
     * With replay = 1, a collector that subscribes after the emit still gets the latest event, for
     * example a screen that is recreated after saving.
     */
    private val _onSessionDataSavedEvent = MutableSharedFlow<Unit>(replay = 1)
    val onSessionDataSavedEvent: SharedFlow<Unit> = _onSessionDataSavedEvent.asSharedFlow()

    /**
     * The password parameter shadows the property of the same name, so only the argument is sent.
     * A null phoneNumber or password makes this a silent no-op.
     */
    fun addCustomer(password: String?, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        phoneNumber?.let { phoneNumber ->
            password?.let { password ->
                RepositoryFactory.accountRepository.addCustomer(AddCustomerRequest(phoneNumber, password, isEmptyAccount), completion)
            }
        }
    }

    /**
     * Needs sessionId, a stored app sid and smsCode. With any of them null, no request is made and
     * completion is skipped.
     */
    fun addSubscription(smsCode: String?, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        sessionId?.let { sessionId ->
            (YtelPreferencies.getAppsid())?.let { appsId ->
                smsCode?.let {smsCode ->
                    RepositoryFactory.accountRepository.addSubscription(AddSubscriptionRequest(appsId, smsCode, sessionId, isEmptyAccount), completion)
                }
            }
        }
    }

    /**
     * Sends only when both sessionId and phoneNumber are set.
     */
    fun authenticate(completion: (SSOAuthenticationResponse?, ServerError?) -> Unit) {
        sessionId?.let { sessionId ->
            phoneNumber?.let { phoneNumber ->
                RepositoryFactory.ssoLoginRepository.authenticate(SSOAuthenticationData(sessionId, phoneNumber), completion)
            }
        }
    }

    /**
     * Has no preconditions and always forwards to the repository.
     */
    fun authorize(completion: (SSOAuthorizationResponse?, ServerError?) -> Unit) {
        RepositoryFactory.ssoLoginRepository.authorize(completion)
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels it. The OTP flag is cleared before
     * saving, and the event is emitted only after both save calls return.
     */
    fun saveSessionData(context: Context, accountDetails: AccountDataResponse) {
        viewModelScope.launch {
            yettelPreferences.setOtpLogin(false)
            val appsid = yettelPreferences.getAppsid()
            AccountManager.saveSessionData(context, accountDetails, appsid, false)
            accountManagerV2.saveSessionIds(
                appsid,
                accountDetails.openId
            )

            _onSessionDataSavedEvent.emit(Unit)
        }
    }
}
