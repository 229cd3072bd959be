/*
 * Login and token contract built on callbacks rather than observable state: every method except
 * repeatCall takes a completion that receives a nullable response and a nullable ServerError. The
 * account login, temporary SSO login, account SSO login, refresh and confirm calls all complete
 * with AccountDataResponse, so callers can share one handler for them. The authorize, authenticate
 * and confirm methods each use their own SSO request or response types.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.AccountAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.AccountLoginData
import com.talrimex.mytelenor.genesys.core.model.AccountOauthData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOConfirmationData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

interface SSOLoginRepository {
    /**
     * Both callback parameters are nullable and nothing in the type ties one to the other, so
     * callers must check each one separately.
     */
    fun accountAuthorization(completion: (response: AccountAuthorizationResponse?, error: ServerError?) -> Unit)
    fun accountLogin(
        accountLoginData: AccountLoginData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    )

    fun tempSSOLogin(
        accountOauthData: AccountOauthData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    )

    fun accountSSOLogin(
        accountOauthData: AccountOauthData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    )

    /**
     * The completion is itself nullable and defaults to null, so a refresh can be started without
     * waiting on its outcome.
     */
    fun refreshToken(completion: ((response: AccountDataResponse?, error: ServerError?) -> Unit)? = null)
    fun authorize(completion: (response: SSOAuthorizationResponse?, error: ServerError?) -> Unit)
    fun authenticate(
        authenticationData: SSOAuthenticationData,
        completion: (response: SSOAuthenticationResponse?, error: ServerError?) -> Unit
    )

    fun confirm(
        confirmationData: SSOConfirmationData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    )

    /**
     * Takes a call wrapper from SessionRefreshManager typed with Any, and returns Unit, so nothing
     * is reported back to the caller.
     */
    fun repeatCall(call: SessionRefreshManager.BaseRepositoryCall<Any>)
}
