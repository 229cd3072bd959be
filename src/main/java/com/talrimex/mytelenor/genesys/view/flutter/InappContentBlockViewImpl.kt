/*
 * Hosts an Exponea in-app content block placeholder inside Flutter as a platform view.
 * Construction reads placeholderId from the creation params and asks Exponea for the matching
 * placeholder view. It then wraps that view's behaviour callback and places it in the FrameLayout
 * container returned by getView. The wrapper passes every callback through to the original one;
 * when a message is shown, it also sends the message's HTML to Flutter over a channel named per
 * view id. A separate NativeToFlutterEventHandler channel, keyed by the view kind, carries
 * FlutterMethod messages.
 */
package com.talrimex.mytelenor.genesys.view.flutter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.InAppContentBlockAction
import com.exponea.sdk.models.InAppContentBlockCallback
import com.exponea.sdk.view.InAppContentBlockPlaceholderView
import com.talrimex.mytelenor.genesys.controller.flutter_engine.AppMethodChannel
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeToFlutterEventHandler
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.core.flutter.InappContentBlockView
import com.talrimex.mytelenor.genesys.core.flutter.method.FlutterMethod
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class InappContentBlockViewImpl(
    context: Context, val id: Int, creationParams: Any?, messenger: BinaryMessenger
) : PlatformView, InappContentBlockView, MethodChannel.MethodCallHandler {
    private val nativeToFlutterEventHandler = NativeToFlutterEventHandler()

    /**
     * Per-instance channel: the id suffix keeps two content blocks on screen from sharing HTML
     * updates.
     */
    private val channel =
        MethodChannel(messenger, "InAppContentBlockView/$id")

    private val container = FrameLayout(context)

    init {
        // Missing params, a non-map, or a non-string placeholderId all give null and leave the
        // container empty; a null placeholder from Exponea does the same.
        val placeholderId = (creationParams as? Map<*, *>)?.get("placeholderId") as? String
        if (placeholderId != null) {
            Exponea.getInAppContentBlocksPlaceholder(
                placeholderId,
                context
            )?.also {
                // The callback is wrapped before the view is added, so the wrapper is already in
                // place when the placeholder starts showing content.
                overrideBehaviour(it)
                addPlaceholderView(it)
            }
        }
        nativeToFlutterEventHandler.setup(
            messenger,
            AppMethodChannel.NativeView(NativeView.INAPP_CONTENT_BLOCK_VIEW.viewId)
        )
        nativeToFlutterEventHandler.setMethodCallHandler(this)
    }

    private fun addPlaceholderView(
        placeholder: InAppContentBlockPlaceholderView,
    ) {
        // Full width, with height wrapping the placeholder's content.
        container.addView(
            placeholder,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun overrideBehaviour(
        placeholderView: InAppContentBlockPlaceholderView,
    ) {
        // Kept so each overridden method can delegate first, preserving the SDK's own handling.
        val originalBehavior = placeholderView.behaviourCallback
        placeholderView.behaviourCallback = object : InAppContentBlockCallback {
            override fun onActionClicked(
                placeholderId: String,
                contentBlock: InAppContentBlock,
                action: InAppContentBlockAction
            ) {
                originalBehavior.onActionClicked(placeholderId, contentBlock, action)
            }

            override fun onCloseClicked(
                placeholderId: String,
                contentBlock: InAppContentBlock
            ) {
                originalBehavior.onCloseClicked(placeholderId, contentBlock)
            }

            override fun onError(
                placeholderId: String,
                contentBlock: InAppContentBlock?,
                errorMessage: String
            ) {
                originalBehavior.onError(placeholderId, contentBlock, errorMessage)
            }

            override fun onMessageShown(
                placeholderId: String,
                contentBlock: InAppContentBlock
            ) {
                originalBehavior.onMessageShown(placeholderId, contentBlock)
                // Flutter method channels must be invoked on the platform main thread, so the send
                // is posted to the main looper.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val htmlContent = contentBlock.htmlContent
                    // A null htmlContent is replaced with a fixed No content page, so Flutter
                    // always receives a string.
                    channel.invokeMethod(
                        "onInAppContentBlockHtmlChanged",
                        mapOf("htmlContent" to (htmlContent
                            ?: "<html><body><h1>No content</h1></body></html>"))
                    )
                }
            }

            override fun onNoMessageFound(placeholderId: String) {
                originalBehavior.onNoMessageFound(placeholderId)
            }

        }
    }

    override fun dispose() {
        // Only detaches the placeholder from the container.
        container.removeAllViews()
    }

    override fun getView(): View = container

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {

    }

    override fun sendMessageToFlutter(flutterMethod: FlutterMethod) {
        nativeToFlutterEventHandler.invokeFlutterMethod(flutterMethod)
    }

}
