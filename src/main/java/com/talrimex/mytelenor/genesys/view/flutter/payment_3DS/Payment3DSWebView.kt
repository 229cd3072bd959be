/*
 * A custom web view that runs the 3-D Secure step of a payment from a bundled local page and
 * catches the return to the redirect URL. setup must be called before use. It builds the URL
 * processor from the parameters' redirect URL, applies settings, installs the navigation client,
 * registers the JavaScript bridge and loads the local start page. While pages load, the client
 * records the current URL for the bridge and checks each finished page and each overridable
 * navigation against the redirect URL. On a match it loads a blank page and then reports the
 * result.
 */
package com.talrimex.mytelenor.genesys.view.flutter.payment_3DS

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSParameters
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSResult
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelWebView

class Payment3DSWebView : YtelWebView {
    /**
     * Assigned in setup; the client's callbacks read it, and those callbacks only exist once setup
     * has installed the client.
     */
    private lateinit var urlProcessor: Payment3DSUrlProcessor

    // The page now loading, set as each page starts; the JavaScript bridge reads it on its own thread.
    @Volatile
    private var pageUrl: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    private fun setupJavascriptInterface(parameters: Payment3DSParameters) {
        addJavascriptInterface(
            Payment3DSJavaScriptInterface(parameters = parameters, isAppPage = { pageUrl == INITIAL_URL }),
            JS_INTERFACE_NAME
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupSettings(): WebSettings {
        return settings.apply {
            this.javaScriptEnabled = true
            this.javaScriptCanOpenWindowsAutomatically = true
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
            this.allowFileAccess = false
            this.allowFileAccessFromFileURLs = false
            this.allowUniversalAccessFromFileURLs = false
            this.domStorageEnabled = true
            this.allowContentAccess = false
        }
    }

    private fun setupWebViewClient(
        onCloseWebView: (String?) -> Unit,
        onResult: (Payment3DSResult) -> Unit
    ) {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Updated as each page starts, so once navigation leaves the start page the
                // bridge's isAppPage check turns false.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished: $url")
                // Every finished page goes through the processor, but only URLs starting with the
                // redirect URL trigger the close and result callbacks.
                urlProcessor.processUrl(url, onResult, onCloseWebView)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d(TAG, "${this@Payment3DSWebView.url} Error: $error")

            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.d(TAG, "shouldOverrideUrlLoading Url: $url")
                // return true means we are overriding url loading
                if (url != null) {
                    // A matching URL is consumed: it never loads, and the result is read from the
                    // URL string itself. Returning false lets other URLs load normally.
                    if (urlProcessor.shouldOverrideRedirect(url)) {
                        urlProcessor.processUrl(url, onResult, onCloseWebView)
                        return true
                    }
                }
                return false
            }
        }
    }

    override val TAG: String
        get() = Companion.TAG

    fun onDestroy(param: String?) {
        // Serves as the close callback; loading a blank page takes the 3-D Secure page out of the
        // view.
        loadUrl("about:blank")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setup(
        onResult: (Payment3DSResult) -> Unit,
        parameters: Payment3DSParameters
    ) {
        urlProcessor = Payment3DSUrlProcessor(
            redirectUrl = parameters.redirectURL
        )
        // Settings are applied before the first load so the start page runs with JavaScript and
        // DOM storage on.
        setupSettings()
        // ::onDestroy is the close callback, so a finished flow blanks the view before onResult is
        // called.
        setupWebViewClient(::onDestroy, onResult)
        // The bridge is registered before loadUrl so the start page can reach it under
        // JS_INTERFACE_NAME.
        setupJavascriptInterface(parameters)
        // Loaded last, after the processor, client and bridge are in place, so the first page
        // already has them.
        loadUrl(INITIAL_URL)
    }

    companion object {
        const val REDIRECT_URL_APP = "https://app.operator.example/redirect"
        const val REDIRECT_URL_MOBILE = "https://mobil.operator.example/redirect-back"
        private const val INITIAL_URL = "file:///android_asset/threedee_sec/package/out/index.html"
        const val TAG = "Payment3DSWebView"
        private const val JS_INTERFACE_NAME = "YeppThreeDSInterface"
    }
}
