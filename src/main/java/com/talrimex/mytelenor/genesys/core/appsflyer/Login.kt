package com.talrimex.mytelenor.genesys.core.appsflyer

/**
 * For internal use.
 * Use Event class instead.
 */
class Login() : AppsFlyerEventObject {
    // AppsFlyer NAME value: af_login
    override val eventType: String
        get() = "af_login"
    /**
     * No parameters; the logger passes this null through as the event map.
     */
    override val eventMap: Map<String, Any>?
        get() = null
}
