/*
 * Shows a plain WebView for a payment page inside Flutter and tells Flutter when the page tries to
 * go to a redirect-back address. The constructor opens the method channel for the payment web view
 * id and takes Flutter calls on it. It then turns on JavaScript and DOM storage, installs the
 * client that watches navigation and finally tells Flutter the view is ready. Flutter then drives
 * the view with LOAD_URL, and the navigation client's only message is PaymentRedirectBack.
 */
package com.talrimex.mytelenor.genesys.view.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.controller.flutter_engine.AppMethodChannel
import com.talrimex.mytelenor.genesys.controller.flutter_engine.FlutterEvent
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeToFlutterEventHandler
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.core.flutter.PaymentWebViewHost
import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class PaymentWebViewHostImpl(
    context: Context,
    val id: Int,
    messenger: BinaryMessenger,
) : PlatformView, PaymentWebViewHost, MethodChannel.MethodCallHandler {
    private val nativeToFlutterEventHandler = NativeToFlutterEventHandler()
    private val webView: WebView


    init {
        webView = WebView(context)
        webView.layoutParams = getLayoutParams()
        nativeToFlutterEventHandler.setup(
            messenger,
            AppMethodChannel.NativeView(NativeView.PAYMENT_WEB_VIEW.viewId)
        )
        nativeToFlutterEventHandler.setMethodCallHandler(this)
        setupWebViewSettings()
        setupBasicPaymentFlow()
        // Sent last, after the channel, settings and client are in place, so a URL Flutter loads
        // in reply runs in the fully configured view.
        sendMessageToFlutter(
            FlutterMethod.WebViewReady
        )
    }


    private fun getLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewSettings() {
        webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    private fun setupBasicPaymentFlow() {
        webView.webViewClient = object : WebViewClient() {
            // Substring test: any URL holding "redirect-back" anywhere, in the path or the query,
            // counts as a redirect back.
            fun isRedirectBack(url: String): Boolean {
                return url.contains("redirect-back")
            }

            // Returning true stops the WebView from loading the redirect itself and hands control
            // to Flutter; a null URL or any other URL returns false and loads as usual.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    if (isRedirectBack(it)) {
                        backUrlLoading()
                        return true
                    }
                }

                return false
            }

            private fun backUrlLoading() {
                sendMessageToFlutter(
                    FlutterMethod.PaymentRedirectBack
                )
            }

        }
    }

    override fun getView(): View {
        return webView
    }

    override fun dispose() {
        // Empty
    }

    override fun sendMessageToFlutter(flutterMethod: FlutterMethod) {
        nativeToFlutterEventHandler.invokeFlutterMethod(flutterMethod)
    }

    /**
     * Only LOAD_URL is handled; every other event gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val event = FlutterEvent.fromFlutterMethodCall(call)

        when (event) {
            FlutterEvent.LOAD_URL -> {
                // The load is posted to the view's message queue, so the success below is sent
                // before the URL starts loading; if the url argument is absent, the posted block
                // loads nothing.
                webView.post {
                    call.argument<String>("url")?.let { url ->
                        webView.loadUrl(url)
                    }
                }
                result.success(null)
            }

            else -> result.notImplemented()
        }
    }
}
