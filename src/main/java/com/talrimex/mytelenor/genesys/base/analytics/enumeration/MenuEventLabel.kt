/*
 * Supplies menu event label strings.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class MenuEventLabel(@JvmField val value:String) {

    /**
     * This value equals AnalyticsEventCategory.DASHBOARD_V2's value, so one string appears as both
     * a menu label and a category.
     */
    DASHBOARD("dashboard"),
    EMPLOYEE_LABEL("emloyee"),
    MYSUBSCRIPTION_LABEL("my subscription"),
    SETTINGS_LABEL("settings"),
    BILLS_LABEL("bills"),
    TOPUP_LABEL("top-up"),
    BALANCE_LABEL("balance"),
    ADDONS_LABEL("add ons"),
    STORELOACTOR_LABEL("store locator"),
    CUSTOMERSERVICE_LABEL("customer service"),
    PHONEBOOK_LABEL("phonebook"),
    FAQ_LABEL("FAQ"),
    LOGOUT_LABEL("logout")
}
