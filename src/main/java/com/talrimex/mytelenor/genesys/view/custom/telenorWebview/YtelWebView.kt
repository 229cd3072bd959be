/*
 * Hosts web pages inside a custom WebView and decides how each one is loaded, shown or handed off.
 * Every constructor applies the same settings and installs a YtelWebViewClient and a
 * WebChromeClient. Both clients share one holder for a Dynatrace action, which the client fills on
 * each navigation and the chrome client reads. load() takes a WebViewModel and adds its headers,
 * and optionally its cookies, before loading the page. Depending on the page state, the page is
 * loaded at once, deferred, or marked so the next navigation is pushed to the listener as a new
 * page. The bus subscription exists only while the view is attached to a window.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.squareup.otto.Subscribe
import com.dynatrace.android.agent.DTXAction
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpener
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpenerImpl
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.event.PageRefreshEvent
import com.talrimex.mytelenor.genesys.model.WebViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.WebPageState
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.internal.Ref

@SuppressLint("SetJavaScriptEnabled")
open class YtelWebView : ObservableWebView, IYtelWebView{

    /**
     * Public so that YtelWebViewClient can also open intercepted requests through it;
     * isExceptionUrl uses it too.
     */
    val pdfOpener: PdfOpener = PdfOpenerImpl()

    /**
     * All three constructors repeat the same setup; a change to settings or clients must be made
     * in each of them. The bus registration follows the window attachment.
     */
    constructor(context: Context) : super(context){
        // Enable Javascript
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        // Together with the next line, this stops pages loaded from file URLs from reading other
        // files or other origins, although allowFileAccess below still lets the view open file
        // URLs directly.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.builtInZoomControls = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        // Each load ignores the HTTP cache and goes to the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        desktopMode = false
        setCookiesEnabled(true)
        setThirdPartyCookiesEnabled(true)
        // This static call turns off remote debugging for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)
        // The holder is empty until YtelWebViewClient.shouldOverrideUrlLoading stores an action.
        // Until then, each ?. call below skips reporting.
        val action = Ref.ObjectRef<DTXAction>()
        webViewClient = YtelWebViewClient(action, this)
        webChromeClient = object : WebChromeClient() {

            override fun onCloseWindow(window: WebView?) {
                action.element?.reportEvent("onCloseWindow")
                super.onCloseWindow(window)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Timber.tag("TAG").d(
                    consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                )
                // This constructor reports only the message text, while the other two report the
                // ConsoleMessage's string form.
                action.element?.reportValue("onConsoleMessage", consoleMessage.message())
                // Returning true marks the message as handled, so the WebView does not log it
                // again itself.
                return true
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {

                action.element?.reportValue("onCreateWindow", "$resultMsg")

                // The default WebChromeClient returns false, so no popup window is created; the
                // request is only reported.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The listener receives the page's load progress from 0 to 100.
                webViewListener?.onProgressChanged(newProgress)
            }

        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        // Enable Javascript
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.builtInZoomControls = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        desktopMode = false
        setCookiesEnabled(true)
        setThirdPartyCookiesEnabled(true)
        WebView.setWebContentsDebuggingEnabled(false)
        val action = Ref.ObjectRef<DTXAction>()
        webViewClient = YtelWebViewClient(action, this)
        webChromeClient = object : WebChromeClient() {

            override fun onCloseWindow(window: WebView?) {
                action.element?.reportEvent("onCloseWindow")
                super.onCloseWindow(window)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Timber.tag("TAG").d(
                    consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                )
                action.element?.reportValue("onConsoleMessage", "${consoleMessage}")
                return true
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {

                action.element?.reportValue("onCreateWindow", "$resultMsg")

                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webViewListener?.onProgressChanged(newProgress)
            }

        }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle){
        // Enable Javascript
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.builtInZoomControls = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        desktopMode = false
        setCookiesEnabled(true)
        setThirdPartyCookiesEnabled(true)
        WebView.setWebContentsDebuggingEnabled(false)
        val action = Ref.ObjectRef<DTXAction>()
        webViewClient = YtelWebViewClient(action, this)
        webChromeClient = object : WebChromeClient() {

            override fun onCloseWindow(window: WebView?) {
                action.element?.reportEvent("onCloseWindow")
                super.onCloseWindow(window)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Timber.tag("TAG").d(
                    consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                )
                action.element?.reportValue("onConsoleMessage", "${consoleMessage}")
                return true
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {

                action.element?.reportValue("onCreateWindow", "$resultMsg")

                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webViewListener?.onProgressChanged(newProgress)
            }

        }
    }

    /**
     * Set by a CACHED load() and consumed by loadWebPage when the page next becomes active, which
     * triggers a real load instead of deferring.
     */
    private var needRefresh = false

    var webPageState: WebPageState? = null
    var webViewModel : WebViewModel? = null
    var transactionId: String? = null
    var isCardActivationFlow = false
    /**
     * When true, the client's shouldOverrideUrlLoading pushes the next navigation to the listener
     * as a new WebViewModel instead of loading it here. It is cleared by load() and by that push,
     * set by loadWebPage, and set after each finished page unless the card activation flow is on.
     */
    var overrideUrlLoad = false
    /**
     * Forces a redraw after a mostly vertical single-finger fling. It never consumes the event.
     */
    class WebViewGestureDetector(val webView: ObservableWebView) : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(fromEvent: MotionEvent?, toEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (fromEvent == null) return false
            if (fromEvent!!.pointerCount > 1 || toEvent.pointerCount > 1) return false
            // For example, a fling from y=100 to y=70 moves 30 pixels, which is above the 20 pixel
            // threshold, so the view is invalidated. A 15 pixel move is ignored.
            if (fromEvent.y - toEvent.y > 20 || toEvent.y - fromEvent.y > 20) {
                try {
                    webView.invalidate()
                } catch (e: Exception) {
                    webView.invalidate()
                }

            }
            return false
        }
    }

    /**
     * Each header in the model's map is passed on one by one. A null map adds nothing.
     */
    private fun addHttpHeaders(webPageData: WebViewModel) {
        webPageData.additionalHttpHeaders?.let { map->
            map.keys.forEach {
                this.addHttpHeader(it, map[it])
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun checkCardActivationFlow(url: String){
        val urlToCompare = RemoteConfigManager.getProspectCardRegistration()
        // This flag is true only if the configured URL is non-empty and equals the loaded URL
        // exactly. Any difference in query or trailing slash gives false.
        isCardActivationFlow = (urlToCompare.isNotEmpty() && urlToCompare == url)
    }

    // Opens URLs flagged by WebUrlExceptionHandler in the PDF opener or in an external browser.
    fun isExceptionUrl(url: String?) : Boolean{
        // A non-null redirection with a null webViewModel still returns false, so
        // shouldOverrideUrlLoading goes on to its later checks. True tells the client the URL was
        // handled outside the view.
        val redirection = WebUrlExceptionHandler.isExceptionContent2(url)
        return if (webViewModel != null && redirection != null) {
            if (!redirection.externalBrowser)
                pdfOpener.loadFromWebView(this.context, url!!, webViewModel!!) { }
            else
                navigateToBrowser(url!!, webViewModel!!.additionalHttpHeaders)
            true
        }else{
            false
        }
    }

    private fun loadCookies(webPageData: WebViewModel) {
        CookieHandler.apply {
            acceptThirdPartyCookies(this@YtelWebView)
            setCookie(webPageData.url)
        }
    }

    private fun loadPDF(url: String, webViewModel: WebViewModel){
        // The PDF address is encoded and passed as the viewer's url parameter. For example,
        // files/a b.pdf becomes files%2Fa%20b.pdf.
        val googleDocs = String.format("%s?embedded=true&url=%s", "https://docs.google.com/gview", Uri.encode(url))
        this.loadUrl(googleDocs, false, webViewModel.additionalHttpHeaders)
    }

    /**
     * A page whose state is WILL_BECOME_ACTIVE is not loaded now. It becomes ACTIVE, and it loads
     * only if an earlier CACHED load set needRefresh. Otherwise the current content stays, and the
     * next navigation is pushed as a new page.
     */
    private fun loadWebPage(webViewModel: WebViewModel) {
        val webUrl = webViewModel.url
        checkCardActivationFlow(webUrl)
        if (this.webPageState != WebPageState.WILL_BECOME_ACTIVE) {
            // The match is case-sensitive and needs .pdf at the very end, so a URL with a query
            // after the extension, or ending in .PDF, is loaded as a normal page.
            if (webUrl.endsWith(".pdf")){
                loadPDF(webUrl, webViewModel)
            }else {
                this.loadUrl(webUrl, true, webViewModel.additionalHttpHeaders)
            }
        } else {
            webViewModel.webPageState = WebPageState.ACTIVE
            this.webPageState = WebPageState.ACTIVE
            if (this.needRefresh) {
                this.needRefresh = false
                if (webUrl.endsWith(".pdf")){
                    loadPDF(webUrl, webViewModel)
                }else {
                    this.loadUrl(webUrl, true, webViewModel.additionalHttpHeaders)
                }
            } else {
                this.overrideUrlLoad = true
            }
        }
    }

    /**
     * Runs the block right away on the main thread. From any other thread it posts the block to
     * this view's message queue, which the client needs for calls made off the UI thread.
     */
    fun runOnUiThread(true_case: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            true_case()
        } else {
            post { true_case() }
        }
    }

    private fun onLoadHeaderData(webPageData: WebViewModel) {
        // Reads the view's current url property, not webPageData.url. If URL parsing throws, the
        // listener gets no header data for this load.
        val isHttpsURL = URLUtil.isHttpsUrl(this.url)
        try {
            val webURL = URL(this.url)
            webViewListener?.onLoadUrl(webPageData.title, webURL.host, isHttpsURL)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    var webViewListener: WebViewListener? = null

    /**
     * A CACHED model only clears the view and flags a refresh; its URL, headers and state are not
     * stored. Any other model replaces webViewModel and webPageState and resets overrideUrlLoad
     * before loading. Headers and cookies must be set before loadWebPage starts the request.
     */
    override fun load(webViewModel: WebViewModel) {
        if (webViewModel.webPageState == WebPageState.CACHED) {
            this.loadData("", null, null)
            this.needRefresh = true
        } else {
            this.webViewModel = webViewModel
            webPageState = webViewModel.webPageState
            overrideUrlLoad = false
            addHttpHeaders(webViewModel)
            if (webViewModel.needSessionCookie)
                loadCookies(webViewModel)
            loadWebPage(webViewModel)
            onLoadHeaderData(webViewModel)
        }
    }

    /**
     * Clears every cookie in the app's shared CookieManager, not just this page's. flush writes
     * the change to storage.
     */
    fun deleteCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun navigateToBrowser(url: String, headers: Map<String, String>? = null) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK lets the start work when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        headers?.apply {
            val bundle = Bundle()
            entries.forEach {http->
                bundle.putString(http.key, http.value)
            }
            intent.putExtra("com.android.browser.headers", bundle)
        }
        context?.let {context->
            try {
                ContextCompat.startActivity(context, intent, null)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the URL, the exception is printed and nothing else
                // happens.
                e.printStackTrace()
            }
        }
    }

    private fun reloadPage(){
        // Refresh events reach only views whose state is ACTIVE; background or cached pages ignore
        // them.
        if (this.webPageState != null && this.webPageState == WebPageState.ACTIVE) {
            this.reload()
        }
    }

    @Subscribe
    fun onPageRefreshEvent(event: PageRefreshEvent) {
        reloadPage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration and unregistration are paired with window attach and detach, so a detached
        // view receives no PageRefreshEvent.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onDetachedFromWindow() {
        CoreDependencyFactory.bus.unregister(this)
        super.onDetachedFromWindow()
    }
}
