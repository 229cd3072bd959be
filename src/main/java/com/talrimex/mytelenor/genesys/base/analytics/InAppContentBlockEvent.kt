/*
 * Builds an inline app card analytics event with fixed affiliation, creative name and component,
 * plus the given type and promotion.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class InAppContentBlockEvent(
    val eventType: String,
    val promotionId: String,
    val creativeSlot: Int?
) : YettelAppEvent(
        eventType,
        bundleOf(
            "affiliation" to "Yettel App",
            "promotion_id" to promotionId,
            "creative_name" to "app_card",
            "component" to "erica_inline",
            *creativeSlot?.run {
                /**
                 * A null slot spreads an empty array, so the key is omitted; slot 3 is sent as
                 * "3".
                 */
                arrayOf("creative_slot" to toString())
            }.orEmpty(),
        )
    )
