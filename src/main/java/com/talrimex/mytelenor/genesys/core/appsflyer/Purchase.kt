package com.talrimex.mytelenor.genesys.core.appsflyer

/**
 * For internal use.
 * Use Event class instead.
 */
data class Purchase(
    private val orderId: String,
    private val contentType: String,
    private val revenue: Int
) : AppsFlyerEventObject {

    // AppsFlyer NAME value: af_purchase
    override val eventType: String
        get() = "af_purchase"
    /**
     * Revenue is an Int, so fractional amounts cannot be sent. The keys use AppsFlyer's af_
     * parameter names.
     */
    override val eventMap: Map<String, Any>
        get() = mapOf(
            // AppsFlyer NAME value: af_content_id
            "af_content_id" to orderId,
            // AppsFlyer NAME value: af_content_type
            "af_content_type" to contentType,
            // AppsFlyer NAME value: af_revenue
            "af_revenue" to revenue

        )
}
