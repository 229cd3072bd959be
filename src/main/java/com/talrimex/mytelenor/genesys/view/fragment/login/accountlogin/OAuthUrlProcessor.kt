package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.util.Log
import androidx.core.net.toUri
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.viewmodel.oauth.AccountLoginViewModel
import com.talrimex.mytelenor.genesys.viewmodel.oauth.OauthFlowListener

/**
 * Class responsible for the logic that deals with processing the URL's when doing the oauth login
 * in a webview.
 */
class OAuthUrlProcessor {
  /**
   * TAG is default tag for logging
   */
  private val TAG = "OAuthUrlProcessor"

  /**
   * Dynamic redirect url is what the webview uses to intercept the webview
   */
  private var redirectURL: String? = null

  /**
   * Finalize the login flow when the webview finished loading [url].
   * This method takes care of deciding what to do after the webview finishes loading.
   * This method analyses the [url] that has just been loaded and decides if the login process is complete or not.
   * It needs a view model in order to check if login data exists and to call methods if
   * the login process is completed.
   */
  fun processPageFinish(
        url: String?,
        webViewType: WebViewType,
        viewModel: AccountLoginViewModel,
        oauthFlowListener: OauthFlowListener,
        onLoginStarted: (() -> Unit)?,
        onCloseWebView: ((errorMsg: String?) -> Unit)?,
  ) {
    Log.d(TAG, "Processing URL : $url")
    // A null or empty URL is ignored and no redirect URL is stored.
    if (url.isNullOrEmpty()) {
      return
    }

    // 1. check if we need to extract redirectURL or not, this should be used to see if the auth flow must continue
    extractDynamicRedirectUrl(url)

    // 2. check if this cannot be handled by the processor
    if (!isAuthFlowComplete(url)) {
      Log.d(TAG, "Url should not be handled by the processor")
      // URLs that neither start with the stored redirect nor have a redirect-back or close-webview
      // path end here.
      return
    }

    Log.d(TAG, "Auth flow completed")

    // 3. if redirect url has code in it,
    //    trigger login and handle result
    if (didReceiveAuthCode(url)) {
      Log.d(TAG, "Auth code received in url")

      // Types not listed here match the else branch and do nothing, but the method still returns
      // after the code check.
      when(webViewType) {
        WebViewType.LOGIN,
        WebViewType.LOGIN_FROM_APP,
        WebViewType.LOGIN_FROM_APP_YOLO,
        WebViewType.REGISTRATION_YOLO -> {
          Log.d(TAG, "Saving code to viewmodel for regular login")
          // Login starts only in the callback, and only if login data exists by then; otherwise
          // nothing happens.
          viewModel.handleOauthPageRedirect(url) {
            if (viewModel.hasLoginData()) {
              Log.d(TAG, "Logging user in with code $webViewType")
              onLoginStarted?.invoke()
              viewModel.oauthLogin(oauthFlowListener)
            }
          }
        }
        WebViewType.LOGIN_FOR_DATA_RECONCILIATION,
        WebViewType.LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE -> {
          Log.d(TAG, "Saving code to viewmodel for data reconciliation login")
          Log.d(TAG, "Logging user in with code $webViewType")
          viewModel.oauthLoginForDataReconciliation(
            oauthFlowListener,
            url,
            webViewType,
            { onLoginStarted?.invoke() },
            { errorString ->
              CoreDependencyFactory.yettelPreferences.deleteAppsid2()
              // On failure the stored appsid2 is deleted before the web view closes with the error
              // text.
              onCloseWebView?.invoke(errorString)
            }
          )
        }
        else -> {}
      }

      Log.d(TAG, "Auth code handled")
      // Returning here skips the session refresh and close-webview checks for any URL containing
      // the code key.
      return
    }

    // 4. if auth code is missing but user is logged in
    //    refresh session and trigger view change
    if (canProceedWithoutAuthCode(url, viewModel)) {
      Log.d(TAG, "Auth code missing but can proceed without")

      viewModel.refreshSession(oauthFlowListener) { sessionRefreshed, exception ->
        val errorMsg = if(!sessionRefreshed && exception != null) {
          exception.message
        } else null
        closeWebView(errorMsg, webViewType, onCloseWebView, oauthFlowListener)
      }
      return
    }

    if (shouldCloseWebView(url)) {
      Log.d(TAG, "Auth finished, closing webview ")
      closeWebView(onCloseWebView = onCloseWebView, webViewType = webViewType, oauthFlowListener = oauthFlowListener)
      return
    }
    // 5. finished processong url, auth flow cannot be handled

    Log.d(TAG, "Auth redirect cannot be handled ")

  }

  private fun closeWebView(error: String? = null, webViewType: WebViewType, onCloseWebView: ((errorMsg: String?) -> Unit)?, oauthFlowListener: OauthFlowListener) {
    Log.d(TAG, "Closing webview")
    // The close callback always runs first, and registration types then report success with null
    // params.
    onCloseWebView?.invoke(error)
    if (webViewType == WebViewType.REGISTRATION || webViewType == WebViewType.REGISTRATION_YOLO) {
      Log.d(TAG, "close-webview $webViewType")
      oauthFlowListener.onRegisterSuccess(params = null)
    }
  }
  /**
   * Does the [url] contain the auth code key
   */
  private fun didReceiveAuthCode(url: String): Boolean {
    // Case-sensitive substring match on the whole URL, so the key anywhere in the path or in
    // another parameter also counts.
    return url.contains(BundleKey.CODE.value, ignoreCase = false)
  }

  /**
   * Is the user logged in and the url can continue without the user having to send a new login
   * request.
   */
  private fun canProceedWithoutAuthCode(url: String, viewModel: AccountLoginViewModel): Boolean {
    // check if user already logged in, if yes send them out of this webview.
    return url.toUri().getQueryParameter("success").toBoolean() && viewModel.hasLoginData()
  }

  /**
   * Is the [url] embedded in the dynamic redirect url used by the webview.
   * In some edge cases the redirect url might not be in the url being analyzed, also its not certain the user
   * was sent through the auth flow, so we make sure we take care of both cases.
   */
  private fun isAuthFlowComplete(url: String): Boolean {
    // An empty or missing stored redirect never matches. The prefix is compared against the full
    // URL string.
    val urlStartsWithRedirect = redirectURL?.takeIf { it.isNotEmpty() }?.let { url.startsWith(it) } ?: false
    // Substring match on the path, so either segment anywhere in the path counts.
    val isCloseWebViewUrl = (url.toUri().path?.contains("redirect-back") == true) || (url.toUri().path?.contains("close-webview") == true)

    return urlStartsWithRedirect || isCloseWebViewUrl
  }

  /**
   * Extract and store the dynamic redirect url used for the webview, unless one is already stored
   */
  private fun extractDynamicRedirectUrl(url: String) {

    Log.d(TAG, "Extracting dynamic redirect url")
    // no need to extract again the dynamic redirect url if it has already been extracted
    if (!redirectURL.isNullOrEmpty()) {
      return
    }

    try {
      // A missing parameter throws here and is caught below, leaving the stored value unchanged.
      redirectURL = getRedirectURL(url)
    } catch (exception: Exception) {
      exception.printStackTrace()
      // a missing redirect url is not fatal
      return
    } finally {
      // Logs the current value whether or not the extraction succeeded.
      Log.d(TAG, "New redirect uri: $redirectURL ")
    }
  }

  /**
   * Get the redirect url from the query of the provided [url].
   */
  private fun getRedirectURL(url: String): String {
    // Throws when the parameter is absent; extractDynamicRedirectUrl catches this.
    return url.toUri().getQueryParameter(BundleKey.REDIRECT_URI.value)
        ?: throw IllegalArgumentException("Redirect uri not found in this URL: $url")
  }

  private fun shouldCloseWebView (url: String?): Boolean {
    // A null URL or a URL without a path returns false.
    return url?.toUri()?.path?.contains("close-webview") == true
  }
}
