/*
 * Supplies ticket label strings; SUSPENDEDTOPUP_LABEL's value is hyphenated, unlike the suspended
 * top up value in SubscriptionEventLabel.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class TicketsEventLabel(@JvmField val value:String) {

    OFFERS_LABEL("offers tab"),
    MOBILEDATA_LABEL("mobile data tab"),
    VOICE_LABEL("voice tab"),
    ROAMING_LABEL("roaming tab"),
    DIGITALSERVICES_LABEL("digital services tab"),
    SUSPENDEDTOPUP_LABEL("suspended top-up")
}
