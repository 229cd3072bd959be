/*
 * Supplies balance event label strings; TOPUP_LABEL's value is topup, unlike the top-up spelling
 * in DashboardEventLabel and MenuEventLabel.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class BalanceEventLabel(@JvmField val value: String) {
    USAGETAB_LABEL("usage tab"),
    MOBILEDATATAB_LABEL("mobile data tab"),
    VOICETAB_LABEL("voice tab"),
    MOBILEDATASERVICES_LABEL("mobile data services"),
    VOICESERVICES_LABEL("voice services"),
    TOPUP_LABEL("topup"),
    BILLS_LABEL("bills"),
    MYACTIVESERVICES_LABEL("my active services")
}
