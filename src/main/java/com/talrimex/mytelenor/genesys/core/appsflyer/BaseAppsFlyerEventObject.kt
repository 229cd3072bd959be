package com.talrimex.mytelenor.genesys.core.appsflyer

/**
 * For internal use.
 * Use Event class instead.
 */
class BaseAppsFlyerEventObject(
    override val eventType: String,
    override val eventMap: Map<String, Any>?
) : AppsFlyerEventObject
