/*
 * A Promotion describing a banner click; its component is always fixed to "banner click".
 */
package com.talrimex.mytelenor.genesys.base.analytics

/**
 * Equality and copy cover the five constructor values only, not component.
 */
data class OfferClickEvent(
  override val promotion_id: String,
  override val promotion_name: String,
  override val creative_slot: String,
  override val creative_name: String,
  override val view_component: String
): Promotion(
  promotion_id = promotion_id,
  promotion_name = promotion_name,
  creative_slot = creative_slot,
  creative_name = creative_name,
  view_component = view_component,
  component = "banner click"
)
