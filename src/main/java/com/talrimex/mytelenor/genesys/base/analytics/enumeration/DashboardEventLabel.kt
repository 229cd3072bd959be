/*
 * Supplies dashboard event label strings; the three balance-details values share one prefix and
 * differ only in the word that ends each.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class DashboardEventLabel(@JvmField val value:String){
    MOBILEDATA_LABEL("mobile data"),
    TOPUP_LABEL("top-up"),
    VOICE_LABEL("voice"),
    USAGEINFO_LABEL("usage info"),
    BALANCEDETAILSMOBIOLEDATA_LABEL("balance details mobile data"),
    BALANCEDETAILSUSAGE_LABEL("balance details usage"),
    BALANCEDETAILSvoice_LABEL("balance details voice"),
    TOP_RIGHT("top right"),
    MIDDLE("middle")
}
