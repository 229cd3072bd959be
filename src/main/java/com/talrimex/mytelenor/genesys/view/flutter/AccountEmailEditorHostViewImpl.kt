/*
 * Hosts a WebView inside Flutter as a platform view that shows a page built from the environment's
 * almUrl. Flutter drives it over a method channel set up by NativeToFlutterEventHandler: a
 * LOAD_URL call sets a cookie for the page origin and then loads the page. The view reports
 * WebViewReady once it is attached to a window. Navigations to a close-webview path are not
 * loaded; they become a SessionInvalidatedEvent on the core bus instead.
 */
package com.talrimex.mytelenor.genesys.view.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.controller.flutter_engine.AppMethodChannel
import com.talrimex.mytelenor.genesys.controller.flutter_engine.FlutterEvent
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeToFlutterEventHandler
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreFactory
import com.talrimex.mytelenor.genesys.core.flutter.AccountEmailEditorHostView
import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.event.SessionInvalidatedEvent
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class AccountEmailEditorHostViewImpl(
    context: Context, val id: Int, messenger: BinaryMessenger
) : PlatformView, AccountEmailEditorHostView, MethodChannel.MethodCallHandler {
    private val nativeToFlutterEventHandler = NativeToFlutterEventHandler()

    init {
        // Binds the handler to this view kind's channel, then makes this object its call handler.
        nativeToFlutterEventHandler.setup(
            messenger,
            AppMethodChannel.NativeView(NativeView.ACCOUNT_EMAIL_EDITOR_WEB_VIEW.viewId)
        )
        nativeToFlutterEventHandler.setMethodCallHandler(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private val webView = WebView(context).apply {
        CookieHandler.acceptThirdPartyCookies(this)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        // No cache makes every load fetch the page again from the network.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewClient = AccountEmailEditorWebViewClient()
        // Tell Flutter the web view is ready once it is attached to a window
        doOnAttach {
            sendMessageToFlutter(FlutterMethod.WebViewReady)
        }
    }

    /**
     * Computed once, on first use by LOAD_URL, so locale and theme are fixed at that moment for
     * the life of this view. Theme is dark or light depending on ThemeManager at that time.
     */
    private val accountEmailEditorUri by lazy {
        val uri = Uri
            .parse(EnvironmentConfigStoreFactory.getInstance().environmentConfig.almUrl)
            .buildUpon().appendPath("email-csere").appendQueryParameter("mode", "yolo")
            .appendQueryParameter("app", "true")
            .appendQueryParameter("locale", GetLanguageCodeUseCase()())
            .appendQueryParameter("theme", if (ThemeManager.isDarkMode()) "dark" else "light")
            .build()
        println("ACCOUNT_EMAIL_EDITOR_URI: ${uri}")
        uri
    }

    /**
     * pathSegments.contains matches whole segments, so a path with close-webview as one segment
     * triggers it but close-webview-now does not. A match posts SessionInvalidatedEvent and
     * returns true, which cancels that navigation; other URLs get default handling.
     */
    inner class AccountEmailEditorWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            println("ACCOUNT_EMAIL_EDITOR_URI: ${request.url}")
            if (request.url.pathSegments.contains("close-webview")) {
                CoreDependencyFactory.bus.post(SessionInvalidatedEvent())
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun getView(): WebView = webView

    /**
     * Stops any load before destroy; the WebView must not be used afterwards.
     */
    override fun dispose() {
        webView.stopLoading()
        webView.destroy()
    }

    @Throws(FlutterEvent.FlutterEventNotFoundException::class)
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // Only LOAD_URL is handled; any other event answers notImplemented.
        val event = FlutterEvent.fromFlutterMethodCall(call)

        when (event) {
            FlutterEvent.LOAD_URL -> {
                webView.post {
                    CookieHandler.setCookie(
                        "${accountEmailEditorUri.scheme}://${accountEmailEditorUri.host}"
                    ) {
                        webView.loadUrl(accountEmailEditorUri.toString())
                    }
                }
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    override fun sendMessageToFlutter(flutterMethod: FlutterMethod) {
        nativeToFlutterEventHandler.invokeFlutterMethod(flutterMethod)
    }

}
