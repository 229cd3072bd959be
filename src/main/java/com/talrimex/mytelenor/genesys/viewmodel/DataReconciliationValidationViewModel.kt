/*
 * Drives an SSO login for a phone number through the shared login repository in three network
 * steps. authorize gets an authorization session id and keeps it in sessionId. authenticate sends
 * a caller-given session id with a phone number. confirm sends an SMS code together with the
 * stored session id, so it does nothing unless an authorize call has already stored one. The
 * appsid, msisdn and userProfileType fields are only held for callers; none of the methods read
 * them.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOConfirmationData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOLoginRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

class DataReconciliationValidationViewModel: ViewModel() {

    private val repositoryLogin: SSOLoginRepository = RepositoryFactory.ssoLoginRepository
    /**
     * The title text is looked up once, when the view model is built, and is not fetched again
     * afterwards.
     */
    val toolbarTitlePhone = DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_other_ctn_title)
    var appsid: String? = null
    var sessionId: String? = null
    var msisdn: String? = null
    var userProfileType:String?=null

    /**
     * When sessionId or msisdn is null no request is made and completion is never called.
     */
    fun authenticate(sessionId: String?, msisdn: String?, completion: (SSOAuthenticationResponse?, ServerError?) -> Unit) {
        if(sessionId != null && msisdn != null) {
            val data = SSOAuthenticationData(sessionId, msisdn)
            repositoryLogin.authenticate(data, completion)
        }
    }

    fun authorize(completion: (SSOAuthorizationResponse?, ServerError?) -> Unit) {
        // A null response clears sessionId to null, so a later confirm is skipped until authorize
        // succeeds again.
        repositoryLogin.authorize { authorizationResponse, serverError ->
            sessionId = authorizationResponse?.authorizationSessionId
            completion(authorizationResponse, serverError)
        }
    }

    fun confirm(appsid: String?, smsCode: String?, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        if(appsid != null && smsCode != null) {
            // This uses the id stored by authorize; the id passed to authenticate is never kept.
            // With no stored id, completion is never called.
            sessionId?.let {
                // refreshable is read from preferences on each call, so it follows the
                // keep-logged-in setting at the moment of confirming.
                repositoryLogin.confirm(SSOConfirmationData(
                    appsid = appsid,
                    confirmationCode = smsCode,
                    authorizationSessionId = it,
                    refreshable = YtelPreferencies.isKeepLoggedIn()
                ), completion)
            }
        }
    }
}
