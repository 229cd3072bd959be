/*
 * Hosts a web sign-in or registration flow in the app and reacts to where its pages navigate.
 * setup must be called first: it turns on JavaScript, installs a WebViewClient and only then loads
 * the start URL that the view model gives for the WebViewType. The client passes each finished
 * page, and each link whose path holds close-webview or redirect-back, to OAuthUrlProcessor along
 * with the view model, listener and callbacks. The listed legal pages and links claimed by
 * YettelExternalUriInterceptor leave the WebView, and setVerificationCode feeds a one-time code
 * into the loaded page's script.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.q_2
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.webview.YettelExternalUriInterceptor
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelWebView
import com.talrimex.mytelenor.genesys.viewmodel.oauth.AccountLoginViewModel
import com.talrimex.mytelenor.genesys.viewmodel.oauth.OauthFlowListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A WebView that runs the OAuth login and registration flows.
 */
class OauthWebView : YtelWebView {
    override val TAG: String = "OauthWebView"
    private val oAuthUrlProcessor = OAuthUrlProcessor()

    private val yettelExternalUriInterceptor = YettelExternalUriInterceptor(context.applicationContext)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Opens the URL in whatever app handles ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK is added because
     * the view's context need not be an Activity.
     */
    private fun openAsExternalUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun loadSize(height: Int) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * The lint warning is suppressed because setupSettings turns JavaScript on, which the
     * javascript: call in setVerificationCode needs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setup(
        viewModel: AccountLoginViewModel,
        onLoginStarted: (() -> Unit)? = null,
        onCloseWebView: ((String?) -> Unit)? = null,
        oauthFlowListener: OauthFlowListener,
        webViewType: WebViewType
    ) {
        setupSettings()
        // The client must be installed before loadUrl below, or the first page's events would go
        // to the default client and never reach processPageFinish.
        setupWebviewClient(viewModel, onLoginStarted, onCloseWebView, oauthFlowListener, webViewType)

        val oauthUrl = viewModel.getOauthUrl(webViewType)

        // Only the two YOLO flows get CookieHandler.setCookie, called with the start URL before
        // that URL loads.
        if (webViewType == WebViewType.REGISTRATION_YOLO || webViewType == WebViewType.LOGIN_FROM_APP_YOLO)
            CookieHandler.setCookie(oauthUrl)

        loadUrl(oauthUrl)
    }

    private fun setupSettings() {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    private fun setupWebviewClient(
        viewModel: AccountLoginViewModel,
        onLoginStarted: (() -> Unit)?,
        onCloseWebView: ((String?) -> Unit)?,
        oauthFlowListener: OauthFlowListener,
        webViewType: WebViewType
    ) {
        webViewClient = object : WebViewClient() {
            // Set on each overriding navigation and read by the later callbacks; a page loaded
            // through loadUrl never passes shouldOverrideUrlLoading, so on the first page this
            // stays null and the safe calls do nothing.
            private var action: DTXAction? = null

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                action?.g("onPageStarted")
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                action?.g("onPageFinished")
                action?.c()
                super.onPageFinished(view, url)
                // Every finished page URL goes to the processor together with the flow type, view
                // model, listener and callbacks.
                oAuthUrlProcessor.processPageFinish(url , webViewType, viewModel, oauthFlowListener, onLoginStarted, onCloseWebView)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Checks run in order: the fixed legal pages, then the interceptor, then the close
                // and redirect paths; returning true stops the WebView from loading the URL
                // itself.
                if (EXTERNAL_URLS.contains(url)) {
                    url?.let { openAsExternalUrl(it) } ?: run { return true }
                    return true
                }

                if (yettelExternalUriInterceptor.intercept(url ?: "")) {
                    return true
                }

                action = q_2.d(url)

                val targetUrls = arrayOf(
                    "close-webview", "redirect-back"
                )
                var toIntercept = false
                for (targetUrl in targetUrls) {
                    if (url != null && Uri.parse(url)?.path?.contains(targetUrl) == true) {
                        toIntercept = true
                        break
                    }
                }
                if (toIntercept) {
                    // A cancelled load fires no onPageFinished, so the processor is called here
                    // directly for these URLs.
                    oAuthUrlProcessor.processPageFinish(url , webViewType, viewModel, oauthFlowListener, onLoginStarted, onCloseWebView)
                }
                return toIntercept
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                action?.f("onReceivedError", Throwable(error?.description.toString()))
                action?.c()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                action?.f("onReceivedError", Throwable(errorResponse.toString()))
                action?.c()
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }
    }

    fun setVerificationCode(code: String) {
        Log.d(TAG, "Injecting verification code")
        // MainScope runs the block on the main thread, where WebView calls belong, so this method
        // may be called from any thread.
        MainScope().launch {
            // The code is passed as an escaped JavaScript string literal
            loadUrl("javascript:\$enterOtpCode(${JSONObject.quote(code)})")
        }
    }

    companion object {
        /**
         * Matched by exact string, so an added query or trailing slash sends the URL on to the
         * later checks instead.
         */
        private val EXTERNAL_URLS = setOf(
            "https://www.operator.example/letoltes/fiok-frissites-nyeremenyjatek-reszveteli-feltetelek-2026",
            "https://www.operator.example/jogi-kozlemeny/adatvedelem"
        )
    }
}
