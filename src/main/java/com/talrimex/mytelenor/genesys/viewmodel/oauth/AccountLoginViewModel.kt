/*
 * Declares the login operations behind the OAuth web view. It builds the start URL for a web view
 * type, handles page redirects, reports whether login data is present, logs in, logs in again for
 * data reconciliation and refreshes the session, with results reported through OauthFlowListener
 * and callbacks.
 */
package com.talrimex.mytelenor.genesys.viewmodel.oauth

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType

/**
 * What the OAuth web view and its URL processor ask of the login view model.
 */
interface AccountLoginViewModel {
    fun getOauthUrl(webViewType: WebViewType): String

    fun handleOauthPageRedirect(url: String, onComplete: () -> Unit)

    fun hasLoginData(): Boolean

    fun oauthLogin(oauthFlowListener: OauthFlowListener)

    fun oauthLoginForDataReconciliation(
        oauthFlowListener: OauthFlowListener,
        url: String,
        webViewType: WebViewType,
        onLoginStarted: () -> Unit,
        onError: (String?) -> Unit,
    )

    fun refreshSession(
        oauthFlowListener: OauthFlowListener,
        onResult: ((Boolean, ServerError?) -> Unit)?,
    )
}
