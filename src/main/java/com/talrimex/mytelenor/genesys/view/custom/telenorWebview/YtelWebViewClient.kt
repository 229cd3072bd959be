/*
 * Handles WebView callbacks for a YtelWebView and decides where each navigation goes. Page, error
 * and request callbacks are reported to the Dynatrace action held in the shared holder, and the
 * view's listener is told of page start and finish. shouldOverrideUrlLoading starts a new action
 * for each URL and then checks its cases in a fixed order: inactive page, intent URL, exception
 * URL, pushing a new page, and card activation redirect. State is read from and written back to
 * the view, mainly overrideUrlLoad, which onPageFinished sets.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.core.CookieParser
import com.talrimex.mytelenor.genesys.model.WebViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.WebPageState
import com.talrimex.mytelenor.genesys.model.enumeration.WebViewActionType
import kotlin.jvm.internal.Ref

class YtelWebViewClient(private val action: Ref.ObjectRef<DTXAction>,
                        private val ytelWebView: YtelWebView
): WebViewClient()  {
    /**
     * Replaces the requested URL with a fixed activation-steps page. That page is pushed as a new
     * ACTIVE model with the view's current headers and back/forward history. Returning true stops
     * the original navigation.
     */
    private fun redirectToActivationSteps(title: String?): Boolean {
        ytelWebView.webViewListener?.push(
            WebViewModel(
                "https://mobileview.example/aktivalas/lepesek?utm_source=MobileApp",
                ytelWebView.mHttpHeaders,
                title,
                ytelWebView.copyBackForwardList(),
                webPageState = WebPageState.ACTIVE))
        return true
    }

    private fun isCardActivationSSOSuccess(url: String?): Boolean {
        val cookieString = CookieManager.getInstance().getCookie(url) ?: return false
        // This value is true when the SSO cookie is missing or empty, so the method returns true
        // only in the card activation flow when that cookie has a non-empty value. If there are no
        // cookies at all for the URL, it returns false.
        val isSSOsuccess = (CookieParser.getCookieByKey(cookieString, BundleKey.SSO_ID.value)?.value.isNullOrEmpty())
        return (ytelWebView.isCardActivationFlow && !isSSOsuccess)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        action.element?.reportValue("onPageFinished", url)
        action.element?.leaveAction()
        super.onPageFinished(view, url)
        ytelWebView.webViewListener?.onPageFinished(view?.title)
        // After a page finishes, the next navigation is pushed as a new page. In the card
        // activation flow it instead reaches the SSO check in shouldOverrideUrlLoading.
        ytelWebView.overrideUrlLoad = !ytelWebView.isCardActivationFlow
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        action.element?.reportValue("onPageStarted", url)
        ytelWebView.webViewListener?.onPageStarted()
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        action.element?.reportError("onReceivedError", Throwable(error?.description.toString()))
        action.element?.leaveAction()
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        action.element?.reportError("onReceivedError", Throwable(errorResponse.toString()))
        action.element?.leaveAction()
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        action.element?.reportValue("shouldInterceptRequest", request.toString())
        // This runs off the UI thread, so opening the PDF is posted through runOnUiThread. If a
        // URL contains more than one listed fragment, the opener is called once per match.
        request?.url?.let {url->
            ExceptionInterceptedWebViewRequestsUrls.values().forEach {content->
                if (url.toString().contains(content.url))
                    ytelWebView.runOnUiThread {
                        ytelWebView.pdfOpener.loadFromWebView(ytelWebView.context, url.toString(), ytelWebView.webViewModel) {  }
                    }
            }
        }

        // The default response is still returned, so the WebView also loads the request itself.
        return super.shouldInterceptRequest(view, request)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Each navigation starts a new action, which replaces the one the chrome client and the
        // other callbacks report to.
        action.element = Dynatrace.enterAction(url)
        action.element.reportValue("shouldOverrideUrlLoading, cookies:", CookieManager.getInstance().getCookie(url))
        // A page with a known state other than ACTIVE gets default handling. A null state goes on
        // to the checks below.
        if (ytelWebView.webPageState != null && ytelWebView.webPageState != WebPageState.ACTIVE)
            return super.shouldOverrideUrlLoading(view, url)
        // Intent URLs are never loaded. If the context is an Activity, the store page opens; true
        // is returned either way.
        if (url?.startsWith(WebViewActionType.INTENT.value) == true) {
            view?.stopLoading()
            val activity = ytelWebView.context as? Activity
            activity?.let {
                Util.navigateToStore(it, WebViewActionType.PACKAGENAME.value)
            }
            return true
        } else if (ytelWebView.isExceptionUrl(url)) {
            return true
        } else if (ytelWebView.overrideUrlLoad) {
            // The flag is cleared before pushing, so only one navigation is pushed per time the
            // flag is set.
            ytelWebView.overrideUrlLoad = false
            ytelWebView.webViewListener?.push(
                WebViewModel(
                    url!!,
                    ytelWebView.mHttpHeaders,
                    view?.title,
                    ytelWebView.copyBackForwardList(),
                    webPageState = WebPageState.ACTIVE))
            return true
        }
        // When no earlier case applies, the URL loads in this view unless the card activation SSO
        // check redirects it.
        return if (isCardActivationSSOSuccess(url)) {
            redirectToActivationSteps(view?.title)
        }else{
            super.shouldOverrideUrlLoading(view, url)
        }
    }

}
