/*
 * Defines the menu entries, each with a numeric id and a string name id. The ids are not
 * contiguous and not in declaration order, so ordinal() cannot stand in for id.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

/**
 * Code that maps an id or name id back to an entry must search values(), because ids skip 17 and
 * 21.
 */
enum class YtelMenuItem(val id: Int, val nameId: String) {
    DASHBOARD(0, "dashboard"),
    PHONE_BOOK(1, "phonebook"),
    BUS(2, "bus"),
    USEFUL_LINKS(3, "useful_links"),
    SERVICES(4, "services"),
    INVOICES(5, "invoices"),
    TOPUP(6, "topup"),
    SUBSCRIPTION(7, "subscription"),
    CLIENT(8, "client"),
    SETTINGS(9, "settings"),
    CONTACT(10, "contact"),
    PUBLIC_PHONE_BOOK(11, "public_phonebook"),
    FAQ(12, "faq"),
    OTHER(13, "other"),
    EMPLOYEE(14, "employee"),
    OFFERS(15, "offers"),
    DATA_RECONCILIATION(16, "reconciliation"),
    MENU_INSURANCE(18, "insurances"),
    ROAMING(19, "roaming"),
    NETWORK_SECURITY(20, "safe_internet"),
    GRAB_N_GO(22, "grab_n_go"),
    MARKETS(24, "markets"),
    XMAS_2023(23, "xmas2023"),
    SPEEDTEST_MENU(24, "speedtest")
}
