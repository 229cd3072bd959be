package com.talrimex.mytelenor.genesys.core.appsflyer

/**
 * For internal use.
 * Use Event class instead.
 */
class ScreenView(val screen: String) :
    AppsFlyerEventObject {

    // AppsFlyer NAME value: af_content_view
    override val eventType: String
        get() = "af_content_view"
    /**
     * Lowercased so enum and custom names share one casing, e.g. "Home" and HOME both become
     * "home".
     */
    override val eventMap: Map<String, Any>
        get() = mapOf(
            // AppsFlyer NAME value: screen_name
            AppsFlyerEventLogger.PARAM_SCREEN_NAME to screen.lowercase()
        )
}
