/*
 * A select_promotion event for an app-card banner, built from only a name and a slot.
 */
package com.talrimex.mytelenor.genesys.base.analytics

/**
 * The empty id and component still reach the bundle, because only null values are dropped.
 */
data class ProsuliBannerClickedEvent(
  val promotionName: String,
  val creativeSlot: String
): YettelAppEvent("select_promotion",
  Promotion(
    promotion_id = "",
    promotion_name = promotionName,
    creative_slot = creativeSlot,
    creative_name = "app_card",
    view_component = "app_card",
    component = ""
  ).asBundle
)
