/*
 * Labels for top-up analytics events, each exposing its text as a Java field.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

import kotlin.jvm.JvmField

enum class TopUpEventLabel(@JvmField val value: String) {
    OWN_LABEL("own"),
    FOROTHERS_LABEL("for others"),
    TOPUPAMOUNT_LABEL("top-up amount")
}
