/*
 * Lists the category strings an event can carry; SubscriptionEvent and TicketsEvent hold one of
 * these as an optional category. Most values end in _gen, but DASHBOARD_V2, BANNER and
 * CARDS_GEN_OFFER do not, so code must not assume that suffix.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class AnalyticsEventCategory(@JvmField val value: String) {
    BALANCE("balance_gen"),
    CARDS("cards_gen"),
    CARDS_GEN_OFFER("cards_gen_offer"),
    /**
     * The constant name says V2, but its value is plain dashboard, which differs from the postpaid
     * and prepaid dashboard values.
     */
    DASHBOARD_V2("dashboard"),
    DASHBOARD_POSTPAID("dashboard postpaid_gen"),
    DASHBOARD_PREPAID("dashboard prepaid_gen"),
    MENU("menu_gen"),
    MOBILE_DATA_GEN("mobile data_gen"),
    SUBSCRIPTION("subscription_gen"),
    SERVICES_NEW_GEN("services new_gen"),
    WIDGET_GEN("widget_gen"),
    EMPLOYEES("employees_gen"),
    SETTINGS("settings_gen"),
    LOGIN("log-in_gen"),
    LOGIN_NEW("login new_gen"),
    ADD_CTN("add CTN_gen"),
    CHOOSE_CTN_GEN("choose CTN_gen"),
    OUTOFORDER("out-of-order_gen"),
    BILLS("bills_gen"),
    TOPUP("top-up_gen"),
    VOICETICKETS("voice services_gen"),
    ROAMINGTICKETS("roaming services_gen"),
    DIGITALSERVICES("digital services_gen"),
    CONTACT("contact_gen"),
    INFORMATION("information_gen"),
    QUICK_DATA_ORDER_GEN("quick data order_gen"),
    /**
     * Unlike the others, this value is mixed-case with no spaces, so any case-sensitive match must
     * use it exactly.
     */
    DATA_RECONCILIATION_GEN("DataReconciliation_gen"),
    WEB_GEN("web_gen"),
    BANNER("banner"),
    INSURANCE_GEN("insurance_gen"),
    BIOMETRIC_GEN("biometric_gen")


}
