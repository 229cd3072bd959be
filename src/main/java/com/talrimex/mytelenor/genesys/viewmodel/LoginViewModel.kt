/*
 * Drives an SSO login in steps: authorize, then authenticate with a session id and msisdn, then
 * confirm with an appsid and SMS code. Each step forwards the repository's response and error to a
 * caller-supplied completion. The model keeps msisdn, appsid and sessionId between steps. confirm
 * needs sessionId already stored on the model, and saveSessionData uses the stored appsid. After
 * login, it loads user data, registers the push token, checks terms acceptance and updates the
 * user's name.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.ModifyUserData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOConfirmationData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.UserData
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    //region variables

    var msisdn: String? = null
        set(value) {
            // Stores the value with a leading "+", so "123" becomes "+123". Assigning a value read
            // back from this property adds a second "+".
            field = if (value == null) null else "+$value"
        }

    /**
     * Read by saveSessionData when the session is stored.
     */
    var appsid: String? = null
    /**
     * Must be set before confirm, which checks this stored value rather than a parameter.
     */
    var sessionId: String? = null

    //endregion variables

    //region live data
    val userDataLiveData: LiveData<UserData?> = RepositoryFactory.userRepository.getUserDataLiveData()
    //endregion live data

    //region service calls and callbacks

    fun authenticate(sessionId: String?, msisdn: String?, completion: (SSOAuthenticationResponse?, ServerError?) -> Unit) {
        // Uses the parameters, not the stored properties. If either is null, nothing is requested
        // and completion is never called.
        if ((sessionId != null) && (msisdn != null)) {
            RepositoryFactory.ssoLoginRepository.authenticate(SSOAuthenticationData(
                    authorizationSessionId = sessionId,
                    msisdn = msisdn)) { response, error ->
                completion(response, error)
            }
        }
    }

    fun authorize(completion: (SSOAuthorizationResponse?, ServerError?) -> Unit) {
        RepositoryFactory.ssoLoginRepository.authorize { response, error ->
            completion(response, error)
        }
    }

    /**
     * Null passes through the msisdn setter unchanged, so all three fields end up null.
     */
    fun clearData() {
        msisdn = null
        appsid = null
        sessionId = null
    }

    fun confirm(appsid: String?,
                smsCode: String?,
                completion: (AccountDataResponse?, ServerError?) -> Unit) {
        // Any null appsid, code or stored sessionId means no request is made and completion is
        // never called.
        if ((appsid != null) && (smsCode != null) && (sessionId != null)) {
            // Whether the session is refreshable follows the keep-logged-in preference.
            YtelPreferencies.isKeepLoggedIn().let { canKeepLoggedIn ->
                RepositoryFactory.ssoLoginRepository.confirm(
                        SSOConfirmationData(
                                appsid = appsid,
                                confirmationCode = smsCode,
                                authorizationSessionId = sessionId ?: "",
                                refreshable = canKeepLoggedIn)) { response, error ->
                    completion(response, error)
                }
            }
        }
    }

    fun getUserData() {
        RepositoryFactory.userRepository.getUserData()
    }

    /**
     * Acceptance is looked up per stored account email and terms version.
     */
    fun isTermsOfUseAccepted(version: String) = CoreDependencyFactory.yettelPreferences
            .run { isTermsOfUseAccepted(accountEmail, version) }

    fun registerPushToken() {
        RepositoryFactory.utilRepository.registerPushToken()
    }

    /**
     * Marks the login as OTP-based, then saves the session with the stored appsid.
     */
    fun saveSessionData(context: Context, accountDetails: AccountDataResponse) {
        CoreDependencyFactory.yettelPreferences.setOtpLogin(true)
        AccountManager.saveSessionData(context, accountDetails, appsid, false)
    }

    fun setUserName(userName: String?) {
        // Does nothing until user data is loaded. The name is changed on the local object before
        // the request. A null name is sent as an empty string, date of birth as null, and the
        // current marketing push setting is kept.
        userDataLiveData.value?.let {
            it.setName(userName)
            RepositoryFactory.userRepository.setUserName(
                    ModifyUserData(
                            firstName = userName ?: "",
                            dateOfBirth = null,
                            marketingPush = it.marketingPush ))
        }
    }

    //endregion service calls and callbacks
}
