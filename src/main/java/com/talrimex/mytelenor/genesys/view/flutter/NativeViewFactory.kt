/*
 * Creates the native platform views that Flutter embeds, one kind per factory as set by
 * initialize. create builds the implementation matching the stored NativeView and hands it to the
 * ViewHostingContainer together with that kind. It then returns the same object to Flutter as its
 * PlatformView. initialize must run before the first create, since every field is lateinit.
 */
package com.talrimex.mytelenor.genesys.view.flutter

import android.content.Context
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeToFlutterEventHandler
import com.talrimex.mytelenor.genesys.controller.flutter_engine.NativeView
import com.talrimex.mytelenor.genesys.controller.flutter_engine.ViewHostingContainer
import com.talrimex.mytelenor.genesys.core.flutter.NativeHostView
import com.talrimex.mytelenor.genesys.view.flutter.payment_3DS.Payment3DSHostView
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * StandardMessageCodec decodes the creation params Flutter sends, which arrive in create as args.
 */
class NativeViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    private lateinit var messenger: BinaryMessenger
    private lateinit var hostingContainer: ViewHostingContainer
    private lateinit var nativeToFlutterEventHandler: NativeToFlutterEventHandler
    private lateinit var nativeView: NativeView

    /**
     * Each implementation is both a NativeHostView and a PlatformView, so one instance fills both
     * roles. Both vals must be assigned on every path, so the when has to cover each NativeView
     * constant; a new constant needs its own branch here.
     */
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        val viewToBeHosted: NativeHostView
        val viewToBeReturned: PlatformView
        when (nativeView) {
            NativeView.OAUTH_WEB_VIEW -> {
                val impl = OauthHostViewImpl(context, viewId, messenger)
                viewToBeHosted = impl
                viewToBeReturned = impl
            }

            NativeView.PAYMENT_WEB_VIEW -> {
                val impl = PaymentWebViewHostImpl(context, viewId, messenger)
                viewToBeHosted = impl
                viewToBeReturned = impl
            }
            NativeView.ACCOUNT_EMAIL_EDITOR_WEB_VIEW -> {
                val impl = AccountEmailEditorHostViewImpl(context, viewId, messenger)
                viewToBeHosted = impl
                viewToBeReturned = impl
            }

            NativeView.PAYMENT_3DS_WEB_VIEW -> {
                val impl = Payment3DSHostView(context, viewId, messenger)
                viewToBeHosted = impl
                viewToBeReturned = impl
            }

           NativeView.INAPP_CONTENT_BLOCK_VIEW -> {
               // Only this kind uses args, which carry its placeholderId.
               val impl = InappContentBlockViewImpl(context, viewId, args, messenger)
               viewToBeHosted = impl
               viewToBeReturned = impl
           }
        }
        // The container is told about the view before Flutter receives it.
        hostingContainer.provideHostView(viewToBeHosted, nativeView)
        return viewToBeReturned
    }

    fun initialize(
        messenger: BinaryMessenger,
        hostingContainer: ViewHostingContainer,
        nativeToFlutterEventHandler: NativeToFlutterEventHandler,
        viewName: NativeView
    ) {
        this.messenger = messenger
        this.hostingContainer = hostingContainer
        this.nativeToFlutterEventHandler = nativeToFlutterEventHandler
        this.nativeView = viewName
    }
}
