/*
 * Maps a subscriber state string to a status that carries a localization key for its label and a
 * color for its tint.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey

/**
 * colorResId is an Android resource id, not an ARGB value, so it has to be resolved through
 * resources before drawing.
 */
enum class SubscriptionDetailDataStatus(
    val text: SubscriptionDetailLocalizationKey,
    val colorResId: Int
) {
    ACTIVE(SubscriptionDetailLocalizationKey.SUBSCRIBER_STATUS_ACTIVE, R.color.ctaGreen),
    CANCELLED(SubscriptionDetailLocalizationKey.SUBSCRIBER_STATUS_CANCELLED, R.color.colorAlert700),
    SUSPEND(SubscriptionDetailLocalizationKey.SUBSCRIBER_STATUS_SUSPENDED, R.color.suspendedDeepSunYellow),
    RESERVED(SubscriptionDetailLocalizationKey.SUBSCRIBER_STATUS_RESERVED, R.color.reservedPowderBlue),
    UNKNOWN(SubscriptionDetailLocalizationKey.SUBSCRIBER_STATUS_UNKNOWN, R.color.medium_gray),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Active", "suspended" or null all fall through
         * to UNKNOWN; SUSPEND is reached only by "suspend".
         */
        fun from(state: String?): SubscriptionDetailDataStatus = when (state) {
            "suspend" -> SUSPEND
            "active" -> ACTIVE
            "reserved" -> RESERVED
            "cancelled" -> CANCELLED
            else -> UNKNOWN
        }
    }
}
