package com.talrimex.mytelenor.genesys.core.appsflyer

/**
 * For internal use.
 * Use Event class instead.
 */
interface AppsFlyerEventObject {
    val eventType: String
    /**
     * Null means the event carries no parameters.
     */
    val eventMap: Map<String, Any>?
}
