package com.talrimex.mytelenor.genesys.viewmodel.oauth

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

/**
 * Results of the OAuth web flows (login, registration, forgotten password) for the screen that
 * hosts the web view.
 */
interface OauthFlowListener {
    fun onLoginSuccess(accountData: AccountDataResponse)

    fun onLoginError(error: ServerError)

    fun onRegisterSuccess(params: AccountDataResponse?)

    fun onRegisterError(error: ServerError)

    fun onForgotPasswordSuccess(message: String?)

    fun onForgotPasswordError(error: ServerError)
}
