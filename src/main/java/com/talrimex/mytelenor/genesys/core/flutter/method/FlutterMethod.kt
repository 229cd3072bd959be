/*
 * Typed messages for NativeHostView.sendMessageToFlutter. Every subtype fixes one AppMethod and
 * sets data to its payload. Objects have no payload and pass a bare Any() as a placeholder. Data
 * classes pass one constructor value straight through as data, using Any() in place of null where
 * the value is nullable. Equality of a data class compares only its own constructor value, not
 * method or data.
 */
package com.talrimex.mytelenor.genesys.core.flutter.method

import com.talrimex.mytelenor.genesys.core.chat.ChatEntry
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SessionData
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

/**
 * data is an open var, so code holding any message can replace its payload after construction.
 */
sealed class FlutterMethod(val method: AppMethod, open var data: Any) {
    /**
     * Each object is a singleton, so its Any() placeholder is created once and shared by every
     * send of that object.
     */
    data object WebViewReady : FlutterMethod(AppMethod.ON_WEB_VIEW_READY, Any())
    data object ESimInitSuccess : FlutterMethod(AppMethod.ESIM_INIT_SUCCESS, Any())
    data object ESimInitError : FlutterMethod(AppMethod.ESIM_INIT_ERROR, Any())
    data object ESimAuthSuccess : FlutterMethod(AppMethod.ESIM_AUTH_SUCCESS, Any())
    data object ESimGetCodeSuccess : FlutterMethod(AppMethod.ESIM_GET_CODE_SUCCESS, Any())
    data object ESimActivationStarted : FlutterMethod(AppMethod.ESIM_ACTIVATION_STARTED, Any())
    data object ESimActivationSuccess : FlutterMethod(AppMethod.ESIM_ACTIVATION_SUCCESS, Any())
    data object ESimFlowError : FlutterMethod(AppMethod.ESIM_FLOW_ERROR, Any())
    data object OauthForgotPasswordSuccess : FlutterMethod(AppMethod.OAUTH_FORGOT_PASSWORD_SUCCESS, Any())
    data object PaymentRedirectBack : FlutterMethod(AppMethod.ON_WEB_VIEW_BARION_REDIRECT_BACK,  Any(),)

    // A missing value is sent to Flutter as a plain placeholder object
    data class ChatError(val error: String?) : FlutterMethod(AppMethod.ON_CHAT_ERROR, error ?: Any())
    data class ChatAgentTyping(val isTyping: Boolean) : FlutterMethod(AppMethod.ON_CHAT_AGENT_TYPING, isTyping)
    /**
     * ChatEntriesChanged(null) sends Any() as data, while an empty list is passed through as the
     * list itself.
     */
    data class ChatEntriesChanged(val entries: List<ChatEntry>?) : FlutterMethod(AppMethod.ON_CHAT_ENTRIES_CHANGED, entries ?: Any())
    data class OauthRegisterFailed(val serverError: ServerError) : FlutterMethod(AppMethod.OAUTH_REGISTER_ERROR, serverError)
    data class OauthRegisterSuccess(val accountDataResponse: AccountDataResponse) : FlutterMethod(AppMethod.OAUTH_REGISTER_SUCCESS, accountDataResponse)
    data class OauthLoginFailed(val serverError: ServerError) : FlutterMethod(AppMethod.OAUTH_LOGIN_ERROR, serverError)
    data class OauthLoginSuccess(val accountDataResponse: AccountDataResponse) : FlutterMethod(AppMethod.OAUTH_LOGIN_SUCCESS, accountDataResponse)
    data class OauthForgotPasswordFailed(val serverError: ServerError) : FlutterMethod(AppMethod.OAUTH_FORGOT_PASSWORD_ERROR, serverError)
    /**
     * error is typed Any, so whatever the caller supplies becomes data unchanged.
     */
    data class ESimActivationError(val error: Any) : FlutterMethod(AppMethod.ESIM_ACTIVATION_ERROR, error)
    /**
     * percentage is a Double, for example 42.5, and is sent as data with no rounding or range
     * check.
     */
    data class ESimProfilePolling(val percentage: Double) : FlutterMethod(AppMethod.ESIM_PROFILE_POLLING, percentage)
    data class ESimAuthError(val error: Any) : FlutterMethod(AppMethod.ESIM_AUTH_ERROR, error)
    data class ESimGetCodeError(val error: Any) : FlutterMethod(AppMethod.ESIM_GET_CODE_ERROR, error)
    data class SendDeeplink(val deeplink: String) : FlutterMethod(AppMethod.ON_DEEPLINK, deeplink)
    data class Payment3DSResult(val result: String) : FlutterMethod(AppMethod.ON_PAYMENT_3DS_RESULT, result)
    /**
     * Not a data class, and sessionData is not a property. Two instances built from the same
     * SessionData are unequal, and the value can be reached only through data.
     */
    class AppsidReceived(sessionData: SessionData) : FlutterMethod(AppMethod.ON_APPSID_RECEIVED, sessionData)
}
