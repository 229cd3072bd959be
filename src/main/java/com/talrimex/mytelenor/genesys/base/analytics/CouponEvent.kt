/*
 * Event with a caller-chosen name whose parameters come from the map entries; an empty map gives
 * no parameters.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class CouponEvent(val eventType: String, val components: Map<String, Any> = emptyMap()) :
    YettelAppEvent(
        eventType,
        bundleOf(*components.map { it.toPair() }.toTypedArray())
    )
