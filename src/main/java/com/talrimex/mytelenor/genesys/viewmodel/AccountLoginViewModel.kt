/*
 * Signs a user in with email and password through a two-step flow. First, authorize obtains an
 * appsid and authorization session id and stores the appsid in preferences. Then doLogin sends
 * them with the credentials and the keep-logged-in flag. login runs authorize only when neither id
 * is held yet, so later attempts reuse the existing pair. accountRecovery is a separate path that
 * requests recovery for a valid email.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.AccountLoginData
import com.talrimex.mytelenor.genesys.core.model.AccountRecoveryRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.isValidEmail

class AccountLoginViewModel : ViewModel() {

    var email:String? = ""
    var password:String? = ""


    /**
     * Both are filled by authorize and are required by doLogin.
     */
    var appsid:String? = null
    var authorizationSessionId:String? = null


    private fun doLogin(completion: (accountDetails: AccountDataResponse?, error: ServerError?) -> Unit) {

        // With a null email or password, the method returns without invoking completion.
        if(email == null || password == null) return

        // A missing id is reported as (null, null), with neither a response nor an error.
        if(appsid == null || authorizationSessionId == null) {
            completion(null, null)
            return
        }

        val keepLoggedIn = YtelPreferencies.isKeepLoggedIn()

        // The non-null assertions are backed by the null checks above.
        val body = AccountLoginData(keepLoggedIn, appsid!!, authorizationSessionId!!, email!!, password!!)
        RepositoryFactory.ssoLoginRepository.accountLogin(body, completion)
    }

    fun authorize(completion: (() -> Unit)?) {
        // The error is ignored. On a null response the ids stay unchanged, yet completion still
        // runs.
        RepositoryFactory.ssoLoginRepository.accountAuthorization {
            response, _ ->
            if(response != null) {
                appsid = response.appsid
                authorizationSessionId = response.authorizationSessionId
                CoreDependencyFactory.yettelPreferences.saveAppsid(appsid)
            }
            completion?.invoke()
        }
    }

    fun login(completion: (accountDetails: AccountDataResponse?, error: ServerError?) -> Unit) {

        // If only one of the two ids is set, doLogin runs directly and reports (null, null).
        if(authorizationSessionId == null && appsid == null) {
            authorize() {
                doLogin(completion)
            }
        } else {
            doLogin(completion)
        }
    }

    fun accountRecovery(email:String, completion: (success: Boolean, failureMessage: String?) -> Unit)  {
        // An email that fails isValidEmail triggers no request and no completion call.
        if(email.isValidEmail()) {
            RepositoryFactory.accountRepository
                .accountRecovery(AccountRecoveryRequest(email), completion)
        }
    }
}
