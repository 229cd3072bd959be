package com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.util

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.InAppContentBlockEvent

object InAppContentBlockAnalytics {
    /*Slot number is only present when we have more than one banner in promotion panel*/
    fun sendSelectPromotionEvent(slot: Int? = null, promotionId: String) {
        // Slot is 1-based and stays null for a single banner, so one-banner events carry no slot.
        AnalyticsManager.logAppEvent(
            InAppContentBlockEvent(
                eventType = "select_promotion",
                promotionId = promotionId,
                creativeSlot = slot
            )
        )
    }

    /*Slot number is only present when we have more than one banner in promotion panel*/
    fun sendViewPromotionEvent(slot: Int? = null, promotionId: String) {
        AnalyticsManager.logAppEvent(
            InAppContentBlockEvent(
                eventType = "view_promotion",
                promotionId = promotionId,
                creativeSlot = slot
            )
        )
    }
}
