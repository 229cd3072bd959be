/*
 * Wraps the 3-D Secure payment web view as a Flutter platform view. The constructor only sizes the
 * view and opens the channel for the 3DS web view id. No call handler is registered, so this host
 * takes no calls from Flutter and only sends through sendMessageToFlutter. The view stays empty
 * until setup hands it the result callback and parameters, which configures the web view and loads
 * its first page.
 */
package com.talrimex.mytelenor.genesys.view.flutter.payment_3DS

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.controller.flutter_engine.AppMethodChannel
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeToFlutterEventHandler
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.core.flutter.NativeHostView
import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSParameters
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSResult
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView

class Payment3DSHostView(
    context: Context,
    val id: Int,
    messenger: BinaryMessenger,
) : PlatformView, NativeHostView {

    private val nativeToFlutterEventHandler = NativeToFlutterEventHandler()
    private val payment3DSWebView: Payment3DSWebView = Payment3DSWebView(context)
    override fun getView(): View = payment3DSWebView

    init {
        // Fill the whole area Flutter gives the platform view.
        payment3DSWebView.layoutParams = getLayoutParams()
        nativeToFlutterEventHandler.setup(
            messenger,
            AppMethodChannel.NativeView(NativeView.PAYMENT_3DS_WEB_VIEW.viewId)
        )
    }

    private fun getLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun dispose() {
    }

    override fun sendMessageToFlutter(flutterMethod: FlutterMethod) {
        nativeToFlutterEventHandler.invokeFlutterMethod(flutterMethod)
    }

    /**
     * Nothing is loaded until this runs; it creates the web view's URL processor, client and
     * JavaScript bridge, then starts the first page.
     */
    fun setup(
        onResult: (Payment3DSResult) -> Unit,
        parameters: Payment3DSParameters
    ) {
        payment3DSWebView.setup(onResult, parameters)
    }

}
