/*
 * Card families, each with the string stored as an event's type.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

enum class CardEventType(val value: String) {
    LEGACY_CM_CARD("legacy_cm_card"),
    ERICA_CM_CARD("erica_cm_card");
}
