/*
 * Builds a "view_promotion" event whose params are the asBundle of a Promotion made from
 * promotionName, creativeSlot and fixed "app_card" values.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class ProsuliBannerViewEvent(val promotionName: String, val creativeSlot: String) :
    YettelAppEvent(
        "view_promotion",
        Promotion(
            "",
            promotionName,
            creativeSlot,
            "app_card",
            "app_card",
            ""
        ).asBundle
    )
