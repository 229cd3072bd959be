/*
 * Fixed command id strings, one per prize draw, read through value.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.lead

enum class LeadCommandId(val value: String) {
    EMIRATES("emirates_prize_draw"),
    PHONE_BAG("phonebag_prize_draw"),
    SLICER("slicer_prize_draw")
}
