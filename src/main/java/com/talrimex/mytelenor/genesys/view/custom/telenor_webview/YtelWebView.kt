/*
 * Loads pages described by a WebViewModel into a WebView, applies the model's cookies and extra
 * headers, and reports title, progress and host to a WebViewListener. load() is the entry point.
 * It either blanks the view for a cached page, or it stores the model, applies headers and
 * cookies, chooses a direct or PDF-viewer load, and reports the host. Once a page in this view has
 * finished, the next link the user follows is not loaded here but pushed to the listener as a new
 * ACTIVE WebViewModel. URLs matching EXCEPTION_CONTENTS go to PdfOpenHelper instead. The fields
 * webPageState, needRefresh and overrideUrlLoad are shared state read and written by load(), the
 * client callbacks and the event-bus refresh handler.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.PdfOpenHelper
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Cookie
import com.talrimex.mytelenor.genesys.event.PageRefreshEvent
import com.talrimex.mytelenor.genesys.model.WebViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.WebPageState

import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/**
 * JavaScript is switched on in every constructor, which is what this lint suppression covers.
 */
@SuppressLint("SetJavaScriptEnabled")
class YtelWebView : ObservableWebView, IYtelWebView {
        /**
         * Set when a CACHED model was shown as blank data; a later WILL_BECOME_ACTIVE load then
         * performs the real page load once and clears it.
         */
        var needRefresh = false
        /**
         * Copied from the model in load(); null or ACTIVE lets shouldOverrideUrlLoading route
         * links, and only ACTIVE lets reloadPage() reload.
         */
        var webPageState: WebPageState? = null
        /**
         * Cookies of the current model, handed on unchanged to every WebViewModel pushed for a
         * followed link.
         */
        var cookies: List<Cookie>? = null
        /**
         * Becomes true when a page finishes, or at once for a WILL_BECOME_ACTIVE page that needs
         * no reload; the next intercepted link clears it and is pushed to the listener instead of
         * loading here.
         */
        var overrideUrlLoad: Boolean = false
        /**
         * Matched in isPDFDocument either as the whole URL ignoring case or as a case-sensitive
         * substring; a hit opens the target through PdfOpenHelper.
         */
        private val EXCEPTION_CONTENTS =
                listOf("https://www.mobile-operator.example/tarifacsomag-valtas-online/szerzodes-elonezet",
                        "https://www.mobile-operator.example/tarifacsomag-valtas-online/nyilatkozat-elonezet",
                        "ContractSummaryPdf", "ContractOfoPdf"
                )

        var webViewListener: WebViewListener? = null
        /**
         * Last non-cached model given to load(); isPDFDocument needs it non-null before it hands a
         * URL to PdfOpenHelper.
         */
        var webViewModel: WebViewModel? = null

        /**
         * All three constructors apply the same settings and install identical clients, so a
         * change here has to be repeated in the other two.
         */
        constructor(context: Context) : super(context) {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                settings.builtInZoomControls = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                // Pages are always fetched from the network, never served from the HTTP cache.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                setDesktopMode(false)
                setCookiesEnabled(true)
                setThirdPartyCookiesEnabled(true)
                // Remote debugging of the web content is turned on only when the app is built
                // debuggable.
                setWebContentsDebuggingEnabled(isDebuggableApp())

                webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(
                                view: WebView?, request: WebResourceRequest?
                        ): WebResourceResponse? {
                                // Returning the default null lets the WebView perform every
                                // request itself.
                                return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(
                                view: WebView?, url: String?
                        ): Boolean {


                                // Link routing applies only when no state is set or the page is
                                // ACTIVE; in any other state the default handling loads the link
                                // in place.
                                if (webPageState == null || webPageState == WebPageState.ACTIVE) {

                                        // A matching PDF link is consumed before any routing,
                                        // because isPDFDocument has already started opening it.
                                        if (isPDFDocument(url)) {
                                                return true
                                        }
                                        if (overrideUrlLoad) {
                                                // Cleared so only one link is pushed per finished
                                                // page; it stays false until onPageFinished runs
                                                // again in this view.
                                                overrideUrlLoad = false

                                                // The pushed model carries the current cookies,
                                                // headers, title and a copy of the back/forward
                                                // history, and is marked ACTIVE.
                                                webViewListener?.push(
                                                        WebViewModel(
                                                                url!!,
                                                                cookies,
                                                                mHttpHeaders,
                                                                view?.title,
                                                                copyBackForwardList(),
                                                                webPageState = WebPageState.ACTIVE
                                                        )
                                                )
                                                // Returning true stops this WebView from navigating,
                                                // so the current page stays on screen.
                                                return true
                                        }


                                        return super.shouldOverrideUrlLoading(view, url)
                                }
                                return super.shouldOverrideUrlLoading(view, url)
                        }


                        override fun onReceivedError(
                                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                        ) {
                                super.onReceivedError(view, request, error)
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                // The listener hears of the start before the base class handles
                                // it, so the title may still be the previous page's.
                                webViewListener?.onPageStarted(view?.title, url, favicon)
                                super.onPageStarted(view, url, favicon)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                webViewListener?.onPageFinished(view?.title)
                                // Arms link routing. Example: page A finishes, so the flag is
                                // true; tapping a link to B pushes B while A stays shown; further
                                // taps load in place until some page finishes here again.
                                overrideUrlLoad = true
                        }
                }
                webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                // Forwards the 0–100 progress value reported by WebChromeClient.
                                webViewListener?.onProgressChanged(newProgress)
                        }
                }
        }

        /**
         * Constructor used when the view is inflated from a layout; same setup as the
         * single-argument one.
         */
        constructor(
                context: Context, attrs: AttributeSet?
        ) : super(context, attrs) {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                settings.builtInZoomControls = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                setDesktopMode(false)
                setCookiesEnabled(true)
                setThirdPartyCookiesEnabled(true)
                setWebContentsDebuggingEnabled(isDebuggableApp())

                webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(
                                view: WebView?, request: WebResourceRequest?
                        ): WebResourceResponse? {
                                return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(
                                view: WebView?, url: String?
                        ): Boolean {


                                if (webPageState == null || webPageState == WebPageState.ACTIVE) {

                                        if (isPDFDocument(url)) {
                                                return true
                                        }
                                        if (overrideUrlLoad) {
                                                overrideUrlLoad = false

                                                webViewListener?.push(
                                                        WebViewModel(
                                                                url!!,
                                                                cookies,
                                                                mHttpHeaders,
                                                                view?.title,
                                                                copyBackForwardList(),
                                                                webPageState = WebPageState.ACTIVE
                                                        )
                                                )
                                                return true
                                        }


                                        return super.shouldOverrideUrlLoading(view, url)
                                }
                                return super.shouldOverrideUrlLoading(view, url)
                        }


                        override fun onReceivedError(
                                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                        ) {
                                super.onReceivedError(view, request, error)
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                webViewListener?.onPageStarted(view?.title, url, favicon)
                                super.onPageStarted(view, url, favicon)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                webViewListener?.onPageFinished(view?.title)
                                overrideUrlLoad = true
                        }
                }
                webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                webViewListener?.onProgressChanged(newProgress)
                        }
                }
        }

        /**
         * Constructor taking a default style attribute; same setup as the single-argument one.
         */
        constructor(
                context: Context, attrs: AttributeSet?, defStyleAttr: Int
        ) : super(context, attrs, defStyleAttr) {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                settings.builtInZoomControls = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                setDesktopMode(false)
                setCookiesEnabled(true)
                setThirdPartyCookiesEnabled(true)
                setWebContentsDebuggingEnabled(isDebuggableApp())

                webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(
                                view: WebView?, request: WebResourceRequest?
                        ): WebResourceResponse? {
                                return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(
                                view: WebView?, url: String?
                        ): Boolean {


                                if (webPageState == null || webPageState == WebPageState.ACTIVE) {

                                        if (isPDFDocument(url)) {
                                                return true
                                        }
                                        if (overrideUrlLoad) {
                                                overrideUrlLoad = false

                                                webViewListener?.push(
                                                        WebViewModel(
                                                                url!!,
                                                                cookies,
                                                                mHttpHeaders,
                                                                view?.title,
                                                                copyBackForwardList(),
                                                                webPageState = WebPageState.ACTIVE
                                                        )
                                                )
                                                return true
                                        }


                                        return super.shouldOverrideUrlLoading(view, url)
                                }
                                return super.shouldOverrideUrlLoading(view, url)
                        }


                        override fun onReceivedError(
                                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                        ) {
                                super.onReceivedError(view, request, error)
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                webViewListener?.onPageStarted(view?.title, url, favicon)
                                super.onPageStarted(view, url, favicon)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                webViewListener?.onPageFinished(view?.title)
                                overrideUrlLoad = true
                        }
                }
                webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                webViewListener?.onProgressChanged(newProgress)
                        }
                }
        }

        /**
         * Tests the FLAG_DEBUGGABLE bit of the application's flags.
         */
        private fun isDebuggableApp(): Boolean =
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        /**
         * Passes each entry of the model's extra headers to the base class; a null map adds
         * nothing.
         */
        private fun addHttpHeaders(webViewModel: WebViewModel) {
                webViewModel.additionalHttpHeaders?.let { hashMap ->
                        hashMap.keys.forEach { key ->
                                addHttpHeader(key, hashMap[key])
                        }
                }
        }

        /**
         * Returns true only when the URL matches EXCEPTION_CONTENTS and a model is loaded. The PDF
         * then opens asynchronously after the permission check, and true is returned whether or
         * not permission is later granted. Example: a URL carrying "ContractOfoPdf" as a query
         * value matches by substring; any URL while webViewModel is null returns false and loads
         * normally.
         */
        private fun isPDFDocument(url: String?): Boolean {

                var isPdfWhitelist = false
                // The loop does not stop at the first hit; a match anywhere in the list sets the
                // flag.
                for (exception in EXCEPTION_CONTENTS) {
                        if ((url != null && url.equals(exception, ignoreCase = true)
                                        || (url != null && url.contains(exception)))
                        ) {
                                isPdfWhitelist = true
                        }
                }
                if (isPdfWhitelist) {
                        if(webViewModel!=null) {
                                // The context must be an Activity here, since it is cast for the
                                // permission request.
                                Util.checkWritePermissions(context as Activity) { permGranted ->
                                        if (permGranted) {
                                                PdfOpenHelper.loadFromWebView(
                                                        context, url!!, webViewModel!!
                                                ) {
                                                        // errors while opening the PDF are ignored
                                                }
                                        }
                                }
                                // Reached as soon as the permission request is issued, before its
                                // result arrives.
                                return true
                        }
                }

                return false
        }

        /**
         * Forces a redraw of the given view after a one-finger vertical fling and never consumes
         * the gesture.
         */
        class WebViewGestureDetector(val webView: ObservableWebView) :
                GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                        e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float
                ): Boolean {
                        if (e1 != null && e2 != null) {
                                // Multi-finger gestures such as pinch zoom are left alone.
                                if (e1.pointerCount > 1 || e2.pointerCount > 1) {
                                        return false
                                } else {
                                        // Vertical travel over 20 pixels in either direction
                                        // counts. Example: down at y=100 and up at y=130 gives 30,
                                        // so the view is invalidated; 100 to 115 gives 15 and
                                        // nothing happens.
                                        if (e1.y - e2.y > 20 || e2.y - e1.y > 20) {
                                                try {
                                                        webView.invalidate()
                                                } catch (e: Exception) {
                                                        webView.invalidate()
                                                }
                                        }
                                }
                        }
                        // Returning false lets the fling reach normal scroll handling.
                        return false
                }
        }

        private fun loadCookies(webViewModel: WebViewModel) {
                val cookieManager = CookieManager.getInstance()
                val url = webViewModel.url
                try {
                        val uri = URI(url)
                        // A SameSite=None entry is stored under the bare host name before the
                        // per-cookie entries.
                        cookieManager.setCookie(uri.host, "SameSite=None")
                        // Add new from webviewmodel
                        for (c in webViewModel.cookies ?: emptyList()) {
                                val oldCookie =
                                        "${uri.scheme}://${uri.host}"
                                val newCookie = "${oldCookie}${uri.path}"
                                // A URI without a host, such as a relative one, gets no cookies.
                                if (uri.host != null) {
                                        Log.d(
                                                "SETCOOKIE",
                                                "$oldCookie ->  $newCookie - ${c.name}"
                                        )
                                        cookieManager.setCookie(
                                                oldCookie, c.name + "=" + (c.value ?: "")
                                        )
                                        cookieManager.setCookie(
                                                newCookie, c.name + "=" + (c.value ?: "")
                                        )
                                }
                        }
                } catch (e: Exception) {
                        // Any parse or cookie failure is printed and the remaining cookies are
                        // skipped; the page still loads afterwards.
                        e.printStackTrace()

                }
        }

        /**
         * A CACHED model only blanks the view and sets needRefresh, keeping the previous model,
         * state and cookies. Any other model replaces them, then headers and cookies are applied
         * before the page load is started.
         */
        override fun load(webViewModel: WebViewModel, overrideUrlLoad: Boolean) {
                if (webViewModel.webPageState == WebPageState.CACHED) {
                        loadData("", null, null)
                        needRefresh = true
                } else {
                        this.webViewModel = webViewModel
                        webPageState = webViewModel.webPageState
                        cookies = webViewModel.cookies
                        // Cleared so the first page of the new model loads in place instead of
                        // being routed to the listener.
                        this.overrideUrlLoad = false

                        //first load header data
                        addHttpHeaders(webViewModel)

                        // Cookies are stored before loadWebPage starts the request, so that first
                        // request can carry them.
                        loadCookies(webViewModel)

                        //then load
                        loadWebPage(webViewModel)
                        // Reports title, host and HTTPS status after the load call, even when
                        // loadWebPage only activated the page without loading it.
                        onLoadHeaderData(webViewModel)
                }
        }

        private fun loadPDF(url : String?, webViewModel: WebViewModel) {
                val googleDocsUrl = String.format("https://docs.google.com/gview?embedded=true&url=%s", URLEncoder.encode(url ?: "", "UTF-8"))
                loadUrl(googleDocsUrl, false, webViewModel.additionalHttpHeaders)
        }

        /**
         * Chooses between a direct load and the PDF viewer by a case-sensitive ".pdf" suffix, so
         * "x.PDF" loads directly. A WILL_BECOME_ACTIVE model is switched to ACTIVE on both the
         * view and the model. It is loaded only if an earlier CACHED load left needRefresh set;
         * otherwise the current content stays.
         */
        private fun loadWebPage(webViewModel: WebViewModel) {
               val url = webViewModel.url

                if (webPageState != WebPageState.WILL_BECOME_ACTIVE) {
                        if(url.endsWith(".pdf")){
                                loadPDF(url, webViewModel)
                        }else{
                                loadUrl(url, true, webViewModel.additionalHttpHeaders)
                        }
                } else {
                        webPageState = WebPageState.ACTIVE
                        webViewModel.webPageState = WebPageState.ACTIVE
                        if (needRefresh) {
                                needRefresh = false
                                if(url.endsWith(".pdf")){
                                        loadPDF(url, webViewModel)
                                }else {
                                        loadUrl(url, true, webViewModel.additionalHttpHeaders)
                                }
                        } else {
                                // No new load means no onPageFinished callback, so routing is
                                // armed here directly.
                                overrideUrlLoad = true
                        }
                }
        }

        /**
         * Sends the title, host and HTTPS flag to the listener; on a malformed URL the error is
         * printed and the listener is not called.
         */
        private fun onLoadHeaderData(webViewModel: WebViewModel) {
                val isHttps = URLUtil.isHttpsUrl(webViewModel.url)
                try {
                        val pageUrl = URL(webViewModel.url)
                        webViewListener?.onLoadUrl(
                                webViewModel.title, pageUrl.host, isHttps
                        )
                } catch (e: MalformedURLException) {
                        e.printStackTrace()
                }
        }

        /**
         * Reloads only an ACTIVE page; null and other states ignore refresh requests.
         */
        private fun reloadPage() {
                if (webPageState != null && webPageState == WebPageState.ACTIVE) {
                        reload()
                }
        }

        /**
         * Invoked by the Otto bus for each posted PageRefreshEvent while this view is registered.
         */
        @Subscribe
        fun onPageRefreshEvent(event: PageRefreshEvent) {
                reloadPage()
        }

        override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // Registering on attach means only views that are in a window receive refresh
                // events.
                CoreDependencyFactory.bus.register(this)
        }

        override fun onDetachedFromWindow() {
                // Unregisters before the base detach; pairing with onAttachedToWindow keeps
                // register and unregister balanced, as Otto rejects unregistering an object that
                // is not registered.
                CoreDependencyFactory.bus.unregister(this)
                super.onDetachedFromWindow()
        }

}
