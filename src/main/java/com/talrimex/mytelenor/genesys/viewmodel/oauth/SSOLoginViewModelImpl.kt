/*
 * Runs account sign-in for the login screens: a password login tied to an authorization session,
 * an SSO login that uses the OAuth code from authProvider, a temporary SSO login used for data
 * reconciliation, and token refresh. Each flow reports its result through OauthFlowListener
 * callbacks. The SSO and reconciliation flows share the isLoggingIn flag, so only one of them can
 * be in flight at a time. refreshSession has its own guard. setup must run before userDataLiveData
 * is read.
 */
package com.talrimex.mytelenor.genesys.viewmodel.oauth

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import timber.log.Timber

import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toHtmlString
import com.talrimex.mytelenor.genesys.core.model.AccountLoginData
import com.talrimex.mytelenor.genesys.core.model.AccountOauthData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.model.AccountLoginModel
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthUrlManager
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Keeps login state in mutable fields. appsid and authorizationSessionId are filled by authorize,
 * and appsid is also filled by refreshSession. The repository callbacks read and update these
 * fields.
 */
class SSOLoginViewModelImpl @Inject constructor(
    private val accountManagerV2: AccountManagerV2,
    private val yettelPreferences: YtelPreferencies,
    private val authProvider: AuthProvider,
) : ViewModel(), AccountLoginViewModel {

    private val TAG = "AccountLoginViewModel"

    /**
     * Becomes true only in handleSMSLoginResponse, and only when the selected subscription reports
     * a profile type. Nothing here resets it.
     */
    var initialized = false
    /**
     * Set before refreshToken is called and cleared at the start of its callback. If that callback
     * never runs, every later refreshSession call returns at once.
     */
    private var isRefreshing = false
    var accountLoginModel = AccountLoginModel()
    var authorizationSessionId: String? = null
    var appsid: String? = null
    /**
     * Shared by ssoOAuthLogin and oauthLoginForDataReconciliation. Each checks the flag, sets it
     * before its repository call and clears it at the start of the callback.
     */
    private var isLoggingIn = false
    var msisdn: String? = null

    /**
     * This is lateinit, so reading it before setup throws UninitializedPropertyAccessException.
     */
    lateinit var userDataLiveData: LiveData<UserData?>

    fun setup(msisdn: String? = null) {
        this.msisdn = msisdn
        /** To observe user data and post to viewmodel use below line */
        userDataLiveData = RepositoryFactory.userRepository.userDataLiveData
    }

    /**
     * All four values must be non-null. If any is missing, no request is made and the listener
     * gets a ServerError with GOC_GENERAL_ERROR.
     */
    private fun doLogin(oauthFlowListener: OauthFlowListener) {
        if (accountLoginModel.email != null && accountLoginModel.password != null && appsid != null && authorizationSessionId != null) {
            // refreshable comes from the keep-logged-in preference.
            val accountLoginData = AccountLoginData(
                refreshable = YtelPreferencies.isKeepLoggedIn(),
                appsid = appsid!!,
                authorizationSessionId = authorizationSessionId!!,
                email = accountLoginModel.email!!,
                password = accountLoginModel.password!!
            )
            // An error takes priority over account details. If the callback brings neither, no
            // listener method is called.
            RepositoryFactory.ssoLoginRepository.accountLogin(accountLoginData) { accountDetails, error ->
                if (error != null) {
                    oauthFlowListener.onLoginError(error)
                } else if (accountDetails != null) {
                    oauthFlowListener.onLoginSuccess(accountDetails)
                }
            }
        } else {
            oauthFlowListener.onLoginError(ServerError(statusCode = StatusCode.GOC_GENERAL_ERROR.value))
        }
    }

    private fun ssoOAuthLogin(oauthFlowListener: OauthFlowListener) {
        // A second call while a login is pending returns silently, and its listener is never
        // notified.
        if (isLoggingIn) return

        isLoggingIn = true

        RepositoryFactory.ssoLoginRepository.accountSSOLogin(
            AccountManager.getOauthData(
                authProvider.getOAuthCode()
            )
        ) { accountDetails, error ->

            isLoggingIn = false

            // The error and details checks are independent. If a callback carried both,
            // onLoginError and onLoginSuccess would both run.
            if (error != null) {
                oauthFlowListener.onLoginError(error)
            }
            if (accountDetails != null) {
                yettelPreferences.saveAppsid(accountDetails.appsid)
                // The msisdn and session ids are saved inside the coroutine before onLoginSuccess,
                // so the listener runs after they are stored. The msisdn is saved only when a
                // selected subscription with an msisdn exists.
                viewModelScope.launch {
                    accountDetails.account
                        .selectedSubscription
                        ?.msisdn?.let {
                            accountManagerV2.saveMsisdn(it)
                        }
                    accountManagerV2.saveSessionIds(
                        appsId = accountDetails.appsid,
                        openId = accountDetails.openId,
                    )
                    oauthFlowListener.onLoginSuccess(accountDetails)
                }
            }
        }
    }

    /**
     * The callback runs whether or not authorization succeeded, and the error is ignored. After a
     * failure, doLogin therefore still finds null values and reports the general error.
     */
    fun authorize(function: (() -> Unit)?) {
        RepositoryFactory.ssoLoginRepository.accountAuthorization { authorizationDetails, error ->
            authorizationDetails?.let {
                appsid = it.appsid
                authorizationSessionId = it.authorizationSessionId
                yettelPreferences.saveAppsid(it.appsid)
            }
            function?.invoke()
        }
    }

    /**
     * Both registration variants get the registration URL. Every other WebViewType gets the login
     * URL.
     */
    override fun getOauthUrl(webViewType: WebViewType): String {
        return if (webViewType == WebViewType.REGISTRATION || webViewType == WebViewType.REGISTRATION_YOLO) {
            OAuthUrlManager.getOAuthRegUrl(webViewType)
        } else {
            OAuthUrlManager.getOAuthLoginUrl(webViewType)
        }
    }

    /**
     * The code is stored only when the redirect URL has a code query parameter. The cookie is
     * saved from the URL in every case, and onComplete runs after both steps, inside the
     * coroutine.
     */
    override fun handleOauthPageRedirect(url: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            Log.d(TAG, "redirect Url received")
            Uri.parse(url).let { uri ->
                uri.getQueryParameter("code")?.let { code ->
                    Log.d(TAG, "code received")
                    accountManagerV2.saveOAuthCode(code)
                }
            }
            CookieHandler.saveOAuthCookie(url)
            onComplete.invoke()
        }
    }

    /**
     * Handle sms login response
     *
     * @param context
     * @param accountDetails
     */
    fun handleSMSLoginResponse(
        context: Context,
        accountDetails: AccountDataResponse,
    ) {
        // The session is saved only when a profile type is available. Otherwise the call does
        // nothing and initialized keeps its value.
        if (accountDetails.account.selectedSubscription?.getAvailableProfileType() != null) {
            initialized = true
            AccountManager.saveSessionData(context, accountDetails, accountDetails.appsid, false)
        }
    }

    /**
     * Returns false for both a null code and an empty code.
     */
    override fun hasLoginData(): Boolean {
        return !authProvider.getOAuthCode().isNullOrEmpty()
    }

    fun login(oauthFlowListener: OauthFlowListener) {
        // authorize runs only when both values are null. If just one is set, for example appsid
        // from a refresh, doLogin runs directly and reports the general error.
        if (authorizationSessionId == null && appsid == null) {
            authorize {
                doLogin(oauthFlowListener)
            }
        } else {
            doLogin(oauthFlowListener)
        }
    }

    override fun oauthLogin(oauthFlowListener: OauthFlowListener) = ssoOAuthLogin(oauthFlowListener)

    override fun oauthLoginForDataReconciliation(
        oauthFlowListener: OauthFlowListener,
        url: String,
        webViewType: WebViewType,
        onLoginStarted: () -> Unit,
        onError: (String?) -> Unit,
    ) {
        // The URL is parsed and the cookie stored before any check. A failed check later leaves
        // both saved.
        viewModelScope.launch {
            // If the URL has no code, authCode becomes an empty string below. The check at 203
            // then fails, and no callback at all is invoked.
            var authCode: String? = null
            Uri.parse(url).let { uri ->
                uri.getQueryParameter("code")?.let { code ->
                    Timber.tag(TAG).d("code received")
                    authCode = code
                    accountManagerV2.saveTempOAuthCode(code)
                }
            }
            // The cookie is stored as temporary and read back from storage to build
            // iPlanetDirectoryPro.
            CookieHandler.saveOAuthCookie(url, temporary = true)

            val cookie = CookieHandler.getTemporaryCookieFromStorageSuspend()
            val oauthData = AccountOauthData(
                authCode = authCode ?: "",
                iPlanetDirectoryPro = cookie.toCookieString()
            )
            if (oauthData.authCode.isNotEmpty() && oauthData.iPlanetDirectoryPro.isNotEmpty()) {
                // onLoginStarted fires before the isLoggingIn guard. A second call during a
                // pending login still triggers onLoginStarted, then returns without a listener
                // callback.
                onLoginStarted()

                if (isLoggingIn) return@launch
                isLoggingIn = true

                RepositoryFactory.ssoLoginRepository.tempSSOLogin(
                    oauthData,
                ) { accountDetails, error ->

                    isLoggingIn = false

                    if (error != null) {
                        oauthFlowListener.onLoginError(error)
                    }
                    if (accountDetails != null) {

                        // The comparison with "postpaid" is exact and case-sensitive. A postpaid
                        // match reports the localized error through onError, not onLoginError.
                        val profileType =
                            accountDetails.account.selectedSubscription?.productDesc?.name

                        //Check if postpaid profile is selected
                        if (profileType == "postpaid") {
                            onError(
                                DependencyFactory.localisationManager.getText(
                                    R.string.loc_reconciliation_postpaid_error
                                )
                            )
                            return@tempSSOLogin
                        }

                        // The someone-else flow stores the new appsid as the second appsid and as
                        // the temp appsId. saveTempAppsId runs in its own coroutine, so
                        // onLoginSuccess may be called before it finishes.
                        if (webViewType == WebViewType.LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE) {
                            yettelPreferences.saveAppsid2(accountDetails.appsid)
                            viewModelScope.launch {
                                accountDetails.appsid?.let {
                                    accountManagerV2.saveTempAppsId(it)
                                }
                            }
                            RepositoryFactory.utilRepository.getLifecycle()
                            oauthFlowListener.onLoginSuccess(accountDetails)
                        } else {
                            //Check for non self login
                            var storedNumber = yettelPreferences.getMsisdn()
                            // A leading "+" is dropped from both numbers. For example, a stored
                            // "+381601234567" and a selected "381601234567" both become
                            // "381601234567" and match. Two null numbers also count as equal.
                            if (storedNumber?.startsWith("+") == true) {
                                storedNumber = yettelPreferences.getMsisdn()?.drop(1)
                            }

                            var selectedNumber =
                                accountDetails.account.selectedSubscription?.msisdn
                            if (selectedNumber?.startsWith("+") == true) {
                                selectedNumber =
                                    accountDetails.account.selectedSubscription?.msisdn
                                        ?.drop(1)
                            }

                            // A mismatch means the account is not the stored user's own. The
                            // localized message is converted from HTML to plain text before it is
                            // passed to onError.
                            if (storedNumber != selectedNumber) {
                                onError(
                                    DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_tomyself_error)
                                        .toHtmlString().toString()
                                )
                                return@tempSSOLogin
                            }

                            oauthFlowListener.onLoginSuccess(accountDetails)
                        }
                    }
                }
            }
        }
    }

    /**
     * Overlapping calls are dropped while a refresh is pending. Both the error branch and the
     * success branch may run for one callback, each notifying the listener and onResult.
     */
    override fun refreshSession(
        oauthFlowListener: OauthFlowListener,
        onResult: ((Boolean, ServerError?) -> Unit)?,
    ) {
        if(isRefreshing) return
        isRefreshing = true
        RepositoryFactory.ssoLoginRepository.refreshToken { authorizationDetails, error ->
            isRefreshing = false
            error?.let {
                oauthFlowListener.onLoginError(error)
                onResult?.invoke(false, error)
            }
            authorizationDetails?.let {
                appsid = authorizationDetails.appsid
                // The new appsid is kept in this view model and also written to preferences, so
                // later doLogin calls use it.
                yettelPreferences.saveAppsid(appsid)
                Log.d(TAG, "New appsid received")
                oauthFlowListener.onLoginSuccess(it)
                onResult?.invoke(true, null)
            }
        }
    }

    /**
     * Delegates push token registration to the util repository.
     */
    fun registerPushToken() {
        RepositoryFactory.utilRepository.registerPushToken()
    }

    /**
     * Delegates to preferences, keyed by device id and terms CMS key.
     */
    fun isTermsOfUseAccepted(deviceId: String, termsCMSKey: String): Boolean {
        return yettelPreferences.isTermsOfUseAccepted(deviceId, termsCMSKey)
    }
}
