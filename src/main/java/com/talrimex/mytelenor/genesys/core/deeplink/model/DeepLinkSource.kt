package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Source of the deep link.
 */
enum class DeepLinkSource {
    /**
     * Declaration order sets each ordinal, so reordering changes any ordinal-based comparison or
     * storage.
     */
    APP_LINK,           // From an app link
    PUSH_NOTIFICATION,  // From push notification
    IN_APP,             // From within the app
    APPSFLYER,          // From AppsFlyer
    QR_CODE,            // From QR code scan
    LEGACY_SCHEME,      // From old app scheme
    UNKNOWN
}
