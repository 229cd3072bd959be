/*
 * Lists the native views that Flutter can host, each pairing a numeric id with a name string.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

enum class NativeView(val viewId: Int, val viewName: String) {
    OAUTH_WEB_VIEW(1, "OauthHostViewImpl"),
    PAYMENT_WEB_VIEW(2, "PaymentWebViewHostImpl"),
    ACCOUNT_EMAIL_EDITOR_WEB_VIEW(3, "AccountEmailEditorHostViewImpl"),
    PAYMENT_3DS_WEB_VIEW(4,"Payment3DSHostView"),
    INAPP_CONTENT_BLOCK_VIEW(5,"InappContentBlockViewImpl"),
}
