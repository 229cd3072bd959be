/*
 * Supplies two information labels; FAQ_LABEL's value equals MenuEventLabel.FAQ_LABEL's.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class InformationEventLabel(@JvmField val value:String) {
    PHONENUMBERDATABASE_LABEL("phone number database"),
    FAQ_LABEL("FAQ")
}
