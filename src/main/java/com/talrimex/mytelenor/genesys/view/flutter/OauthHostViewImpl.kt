/*
 * Hosts a native OAuth web view inside Flutter as a platform view and links it to a method channel
 * for that view. The constructor builds the view, opens the channel keyed by the OAuth web view id
 * and registers this object as the handler, so Flutter can send load-URL and verification-code
 * events as soon as the object exists. Native code sends messages back through
 * sendMessageToFlutter and can also inject a code directly. Both the Flutter path and the native
 * path end in the same OauthWebView method.
 */
package com.talrimex.mytelenor.genesys.view.flutter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.controller.flutter_engine.AppMethodChannel
import com.talrimex.mytelenor.genesys.controller.flutter_engine.FlutterEvent
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeToFlutterEventHandler
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.core.flutter.OauthHostView
import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OauthWebView
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.viewmodel.oauth.AccountLoginViewModel
import com.talrimex.mytelenor.genesys.viewmodel.oauth.OauthFlowListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class OauthHostViewImpl(
    context: Context,
    val id: Int,
    messenger: BinaryMessenger
) : PlatformView, OauthHostView, MethodChannel.MethodCallHandler {
    private val nativeToFlutterEventHandler = NativeToFlutterEventHandler()
    private val oauthWebView: OauthWebView

    init {
        oauthWebView = OauthWebView(context)
        // Fill the whole area Flutter gives the platform view.
        oauthWebView.layoutParams = getLayoutParams()
        nativeToFlutterEventHandler.setup(
            messenger,
            AppMethodChannel.NativeView(NativeView.OAUTH_WEB_VIEW.viewId)
        )
        // From here on, Flutter calls on this channel arrive in onMethodCall below.
        nativeToFlutterEventHandler.setMethodCallHandler(this)
    }

    private fun getLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun getView(): View {
        return oauthWebView
    }

    override fun dispose() {
        // Empty
    }

    /**
     * Maps the call to a FlutterEvent and answers every call once: success for the two handled
     * events, notImplemented for anything else.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val event = FlutterEvent.fromFlutterMethodCall(call)
        when (event) {
            FlutterEvent.LOAD_URL -> {
                // If the url argument is absent, nothing is loaded but the call still reports
                // success, so Flutter cannot tell the two cases apart.
                call.argument<String>("url")?.let { url ->
                    oauthWebView.loadUrl(url)
                }
                result.success(null)
            }
            FlutterEvent.OAUTH_INJECT_VERIFICATION_CODE -> {
                // Same pattern for the code argument: when it is absent nothing is injected, yet
                // the call succeeds.
                call.argument<String>("code")?.let { url ->
                    oauthWebView.setVerificationCode(url)
                }
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    override fun sendMessageToFlutter(flutterMethod: FlutterMethod) {
        nativeToFlutterEventHandler.invokeFlutterMethod(flutterMethod)
    }

    /**
     * Native-side entry to the same injection that the OAUTH_INJECT_VERIFICATION_CODE event
     * performs.
     */
    override fun setVerificationCode(code: String) {
        oauthWebView.setVerificationCode(code)
    }

    /**
     * Passes the login view model, flow listener and web view type straight to the OauthWebView;
     * this class keeps none of them.
     */
    fun setup(
        viewModel: AccountLoginViewModel,
        webViewType: WebViewType,
        oauthFlowListener: OauthFlowListener
    ) {
        oauthWebView.setup(
            viewModel = viewModel,
            oauthFlowListener = oauthFlowListener,
            webViewType = webViewType
        )
    }
}
