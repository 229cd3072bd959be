/*
 * Holds the state of a data reconciliation flow and runs SSO login steps through the shared login
 * repository. authenticate and authorize both write sessionId, and whichever ran last supplies the
 * session id that confirm sends with the SMS code. The other public fields are state shared with
 * callers. saveAppsid2Data writes the second appsid to preferences, and the two lifecycle methods
 * pass straight through to the util repository.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOConfirmationData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOLoginRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.ProductDescriptionType

class DataReconciliationViewModel: ViewModel() {

    private val repositoryLogin: SSOLoginRepository = RepositoryFactory.ssoLoginRepository

    var needTopup: Boolean = false
    var appsid: String? = null
    /**
     * Callers set this value; in this class only saveAppsid2Data reads it.
     */
    var appsid2: String? = null
    var sessionId: String? = null
    var msisdn: String? = null
    var userProfileType:String? = null
    var dataReconciliationLifecycle: Lifecycle? = null
    var productDescription: ProductDescriptionType? = null
    /**
     * Defaults to true until a caller sets it otherwise.
     */
    var isSelfDataReconciliation = true
    var phoneNumberToAuthenticate: String? = null

    /**
     * Stores the session id before the request, so confirm can run after authenticate alone. When
     * either argument is null nothing is stored, no request is made and completion is never
     * called.
     */
    fun authenticate(sessionId: String?, msisdn: String?, completion: (SSOAuthenticationResponse?, ServerError?) -> Unit) {
        if(sessionId != null && msisdn != null) {
            this.sessionId = sessionId
            val data = SSOAuthenticationData(sessionId, msisdn)
            repositoryLogin.authenticate(data, completion)
        }
    }

    fun authorize(completion: (SSOAuthorizationResponse?, ServerError?) -> Unit) {
        // This overwrites any session id stored by authenticate, and sets it to null when the
        // response is null.
        repositoryLogin.authorize { authorizationResponse, serverError ->
            sessionId = authorizationResponse?.authorizationSessionId
            completion(authorizationResponse, serverError)
        }
    }

    fun confirm(appsid: String?, smsCode: String?, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        if(appsid != null && smsCode != null) {
            // With no stored session id, no request is made and completion is never called.
            sessionId?.let {
                repositoryLogin.confirm(SSOConfirmationData(
                    appsid = appsid,
                    confirmationCode = smsCode,
                    authorizationSessionId = it,
                    refreshable = YtelPreferencies.isKeepLoggedIn()
                ), completion)
            }
        }
    }

    /**
     * Nothing is saved while appsid2 is null. The non-null assertion relies on the check just
     * above, because a mutable property cannot be smart-cast.
     */
    fun saveAppsid2Data() {
        if (appsid2 != null)
                    CoreDependencyFactory.yettelPreferences.saveAppsid2(appsid2!!)}

    fun getLifecycle() = RepositoryFactory.utilRepository.getLifecycle()

    /**
     * The repository's lifecycleLiveData is exposed as mutable, so callers can set values on it as
     * well as observe it.
     */
    fun getLifecycleLiveData(): MutableLiveData<Lifecycle> = RepositoryFactory.utilRepository.lifecycleLiveData

}
