package com.talrimex.mytelenor.genesys.core.appsflyer

/**
 * For internal use.
 * Use Event class instead.
 */
class ConversionPoint(val screenName: String) :
    AppsFlyerEventObject {
    override val eventType = EVENT_TYPE_CONVERSION_POINT
    /**
     * Built anew on each access. Unlike ScreenView, screenName is sent without lowercasing.
     */
    override val eventMap
        get() = mapOf(
            AppsFlyerEventLogger.PARAM_SCREEN_NAME to screenName
        )

    companion object {
        // AppsFlyer NAME value: af_coupon_conversion
        private const val EVENT_TYPE_CONVERSION_POINT = "af_coupon_conversion"
    }
}
