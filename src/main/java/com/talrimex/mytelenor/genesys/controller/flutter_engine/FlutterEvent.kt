/*
 * Maps the method names that the Dart side sends on the method channel to enum constants, each
 * constant holding its exact name string. fromFlutterMethodCall scans all constants in declaration
 * order and returns the first whose value equals MethodCall.method. It throws
 * FlutterEventNotFoundException when none matches.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import io.flutter.plugin.common.MethodCall

enum class FlutterEvent(val value: String) {
    CLOSE("close"),
    MOVE_APP_TO_BACKGROUND("moveAppToBackground"),
    UPDATE_WIDGETS("updateWidgets"),
    EDIT_ACCOUNT("editAccount"),
    SCREEN("screen"),
    EVENT("event"),
    OPEN("open"),
    REQUEST_CA("requestCA"),
    TOP_UP("topup"),
    EXPONEA_EVENT("exponeaEvent"),
    NOTIFICATION_SETTINGS_UPDATED("notificationSettingsUpdated"),
    PARKING_STARTED("parkingStarted"),
    PARKING_STOPPED("parkingStopped"),
    UPDATE_APPSID("updateAppsid"),
    UPDATE_APP_SETTINGS("updateAppSettings"),
    UPDATE_CART_ID("updateCartId"),
    UPDATE_ERICA_SOFT_ID("updateERICASoftId"),
    OAUTH_STARTED("oAuthStarted"),
    OAUTH_REGISTER_STARTED("oAuthRegisterStarted"),
    OAUTH_DISMISSED("oAuthDismissed"),
    /**
     * Some values differ from their constant names, as here and for the ESIM entries, PAYMENT_3DS
     * and TOP_UP, so lookups must use the value string.
     */
    OAUTH_INJECT_VERIFICATION_CODE("injectVerificationCode"),
    ESIM_INITIALIZATION("onESimInitialization"),
    ESIM_CAPABILITY_CHECK("onESimCapabilityCheck"),
    ESIM_ACTIVATION("onESimActivation"),
    ERICA_EVENT("ericaEvent"),
    APPS_FLYER_EVENT("appsFlyerEvent"),
    ANALYTICS_EVENT("analyticsEvent"),
    LOAD_URL("loadUrl"),
    NAVIGATE_TO("navigateTo"),
    DEEPLINK_TO("deeplinkTo"),
    GET_ACCOUNT("getAccount"),
    FILE_DOWNLOAD_START("fileDownloadStart"),
    FILE_DOWNLOAD_END("fileDownloadEnd"),
    FILE_OPEN("fileOpen"),
    PAYMENT("payment"),
    PAYMENT_3DS("startPayment3DS"),
    LOGOUT("logout"),
    CHAT_START_CONVERSATION("chatStartConversation"),
    CHAT_SEND_MESSAGE("chatSendMessage"),
    CHAT_SEND_TYPING_EVENT("chatSendTypingEvent"),
    CHAT_LEAVE_CONVERSATION("chatLeaveConversation"),
    GET_DASHBOARD_BANNERS("getDashboardBanners"),
    ON_WEBVIEW_BARION_REDIRECT_BACK("onWebViewBarionRedirectBack"),
    ON_WEBVIEW_READY("onWebViewReady"),
    CRASHLYTICS_EVENT("crashlyticsEvent"),
    GET_NET_SEC_REMOTE_CONFIG("getNetSecRemoteConfig");
    companion object {
        /**
         * Matching is exact and case-sensitive: "topup" gives TOP_UP, while "topUp" throws.
         */
        @Throws(FlutterEventNotFoundException::class)
        fun fromFlutterMethodCall(methodCall: MethodCall)
                : FlutterEvent =
                values()
                        .find { event -> methodCall.method == event.value }
                        ?: throw FlutterEventNotFoundException()
    }

    /**
     * Carries no message or cause, so callers learn only that no constant matched.
     */
    class FlutterEventNotFoundException: Exception()
}
