package com.talrimex.mytelenor.genesys.base.exponea.`object`

/**
 * Enum constants are single shared instances, so pageAttributes set on one constant stays visible
 * to every holder of that constant until it is overwritten, and attributedPageTitle reflects
 * whatever was stored last.
 */
enum class Page(val location: String, val pageTitle: String) {
    DASHBOARD("selfcareapp://fooldal", "Dashboard"),
    SUBSCRIPTION("selfcareapp://elofizetesem", "Subscription"),
    BILLS("selfcareapp://szamlaim","Bills"),
    TOPUP("selfcareapp://feltoltes", "Topup"),
    SERVICES("selfcareapp://szolgaltatasok", "Services"),
    SETTINGS("selfcareapp://beallitasok", "Settings"),
    SERVICES_ACTIVE("selfcareapp://szolgaltatasok/aktiv", "Services active"),
    SERVICES_OFFER("selfcareapp://szolgaltatasok/ajanlat", "Services offer"),
    SERVICES_INTERNET_AND_VOICE("selfcareapp://szolgaltatasok/internet_es_beszed", "Services internet and voice"),
    SERVICES_INTERNET("selfcareapp://szolgaltatasok/internet", "Services internet"),
    SERVICES_VOICE("selfcareapp://szolgaltatasok/beszed", "Services voice"),
    SERVICES_ROAMING("selfcareapp://szolgaltatasok/roaming", "Services roaming"),
    SERVICES_ENTERTAINMENT("selfcareapp://szolgaltatasok/szorakozas", "Services entertainment"),
    SERVICES_PORTABILITY("selfcareapp://szolgaltatasok/szamhordozas", "Services portability"),
    BALANCES("selfcareapp://egyenlegek", "Balances"),
    CONSENT("selfcareapp://hozzajarulas", "Consent"),
    NATIVE_OFFERS("selfcareapp://ajanlatok", "Native offers"),
    PROSULI("selfcareapp://prosuli", "Prosuli"),
    SELFCAREOFFER_OFFER("selfcareapp://tarifavaltas", "Selfcare offer"),
    SELFCAREOFFER_DETAILS("selfcareapp://tarifavaltas/reszletek", "Selfcare offer details"),
    SELFCAREOFFER_DOCUMENTS("selfcareapp://tarifavaltas/dokumentumok", "Selfcare offer documents"),
    SELFCAREOFFER_SUCCESS("selfcareapp://tarifavaltas/sikeres", "Selfcare offer success"),
    SELFCAREOFFER_ERROR("selfcareapp://tarifavaltas/hiba", "Selfcare offer error"),
    SELFCAREOFFER_NO_OFFER("selfcareapp://tarifavaltas/nincs_ajanlat", "Selfcare offer no offer"),
    /**
     * The combined offer pages use their own keszulekcsere root instead of the tarifavaltas root
     * of the other SELFCAREOFFER constants; SELFCAREOFFER_COMBINED_OFFER_CHANGE nests tarifavaltas
     * beneath it.
     */
    SELFCAREOFFER_COMBINED_OFFER("selfcareapp://keszulekcsere", "Selfcare combined offer"),
    SELFCAREOFFER_COMBINED_OFFER_CHANGE("selfcareapp://keszulekcsere/tarifavaltas", "Selfcare combined offer change"),
    SELFCAREOFFER_COMBINED_OFFER_DETAILS("selfcareapp://keszulekcsere/reszletek", "Selfcare combined offer details"),
    /**
     * The semicolon ends the constant list and is required before the members below; with null
     * attributes, DASHBOARD.attributedPageTitle is just "Dashboard".
     */
    SELFCAREOFFER_COMBINED_OFFER_ERROR("selfcareapp://keszulekcsere/hiba", "Selfcare combined offer error");

    /** Set by PageMapper.getPage for the page it returns last; null when it got no attributes. */
    var pageAttributes: String? = null

    /** The page title followed by the attributes PageMapper.getPage stored, e.g. "Services_Roaming". */
    val attributedPageTitle: String get() = pageTitle + (pageAttributes ?: "")
}
