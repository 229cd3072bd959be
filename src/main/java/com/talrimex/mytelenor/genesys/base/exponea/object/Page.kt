package com.talrimex.mytelenor.genesys.base.exponea.`object`

/**
 * location is a custom-scheme URI and pageTitle is a separate display label. Both travel together
 * per constant.
 */
enum class Page(val location: String, val pageTitle: String) {
    DASHBOARD("selfcareapp://fooldal", "Dashboard"),
    SUBSCRIPTION("selfcareapp://elofizetesem", "Subscription"),
    BILLS("selfcareapp://szamlaim","Bills"),
    TOPUP("selfcareapp://feltoltes", "Topup"),
    SERVICES("selfcareapp://szolgaltatasok", "Services"),
    SETTINGS("selfcareapp://beallitasok", "Settings"),
    BALANCES("selfcareapp://balances", "Balances"),
    CONSENT("selfcareapp://consent", "Consent"),
    NATIVE_OFFERS("selfcareapp://nativeoffers", "Native offers"),
    PROSULI("selfcareapp://prosuli", "Prosuli");

    /** Set by PageMapper.getPage for the page it returns last; null when it got no attributes. */
    var pageAttributes: String? = null
}
