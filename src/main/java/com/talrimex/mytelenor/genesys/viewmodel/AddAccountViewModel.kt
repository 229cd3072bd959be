/*
 * Holds the phone number, session id and account flags gathered while adding an account, and turns
 * them into requests for the SSO login and account repositories, which answer through callbacks
 * taking a response or a ServerError. Each request method first checks its inputs. If any input is
 * null, the method returns without calling the repository, so its completion is never invoked.
 * saveSessionData stores the account details that these flows return.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.AddCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.AddSubscriptionRequest
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager

class AddAccountViewModel : ViewModel() {

    var phoneNumber: String? = null
    var sessionId: String? = null

    /**
     * Sent unchanged in both the addCustomer and addSubscription requests.
     */
    var isEmptyAccount: Boolean = false
    var isCtnOwnedByUser: Boolean? = null

    /**
     * Uses the sessionId and phoneNumber set beforehand; if either is null nothing is sent and
     * completion never runs.
     */
    fun authenticate(completion: (SSOAuthenticationResponse?, ServerError?) -> Unit) {
        sessionId?.let { sessionId ->
            phoneNumber?.let { phoneNumber ->
                RepositoryFactory.ssoLoginRepository.authenticate(
                    SSOAuthenticationData(sessionId, phoneNumber), completion
                )
            }
        }
    }

    fun authorize(completion: (SSOAuthorizationResponse?, ServerError?) -> Unit) =
        RepositoryFactory.ssoLoginRepository.authorize(completion)

    /**
     * Clears the OTP-login flag, then passes the account details together with the appsid read
     * from preferences to AccountManager.
     */
    fun saveSessionData(context: Context, accountDetails: AccountDataResponse) {
        CoreDependencyFactory.yettelPreferences.setOtpLogin(false)
        val appsid = CoreDependencyFactory.yettelPreferences.getAppsid()
        AccountManager.saveSessionData(context, accountDetails, appsid, false)
    }

    /**
     * Needs both phoneNumber and a non-null password; isEmptyAccount travels in the same request.
     */
    fun addCustomer(password: String?, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        phoneNumber?.let { phoneNumber ->
            password?.let { password ->
                RepositoryFactory.accountRepository
                    .addCustomer(AddCustomerRequest(phoneNumber, password, isEmptyAccount), completion)
            }
        }
    }

    fun addSubscription(smsCode: String?, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        // Runs only when sessionId, the appsid stored in YtelPreferencies and smsCode are all
        // non-null; this appsid is read through a different preferences accessor than the one
        // saveSessionData uses.
        sessionId?.let { sessionId ->
            val appsid = YtelPreferencies.getAppsid()
            appsid?.let { appsid ->
                smsCode?.let { smsCode ->
                    RepositoryFactory.accountRepository
                        .addSubscription(
                            AddSubscriptionRequest(appsid, smsCode, sessionId, isEmptyAccount),
                            completion
                        )
                }
            }
        }
    }
}
