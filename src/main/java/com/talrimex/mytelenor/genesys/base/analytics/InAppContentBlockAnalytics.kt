package com.talrimex.mytelenor.genesys.base.analytics

/**
 * Analytics constants for the inline In-App Content Block (`erica_inline`).
 *
 * Other event names, bundle keys and component values are top-level
 * constants in Event.kt.
 */
object InAppContentBlockAnalytics {
    // Event names.
    const val EVENT_VIEW_PROMOTION = "view_promotion"
    /**
     * These match the top-level EVENT_VIEW_PROMOTION and EVENT_SELECT_PROMOTION values, so both
     * sets log as the same events and must change together.
     */
    const val EVENT_SELECT_PROMOTION = "select_promotion"

    // Parameter keys.
    const val PARAM_CREATIVE_NAME = "creative_name"

    const val PARAM_CREATIVE_SLOT = "creative_slot"

    const val PARAM_PROMOTION_ID = "promotion_id"

    // Fixed component value.
    const val VALUE_COMPONENT_ERICA_INLINE = "erica_inline"

    // Creative-type name.
    const val VALUE_CREATIVE_NAME_APP_CARD = "app_card"
}
