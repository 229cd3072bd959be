/*
 * Supplies settings label strings; USERTAB_LABEL and PERSONAL_LABEL, like APPLICATIONTAB_LABEL and
 * APP_LABEL, are separate constants with different values, so a caller must pick the exact one it
 * means to report.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class SettingsEventLabel(@JvmField val value:String) {
    USERTAB_LABEL("user tab"),
    APPLICATIONTAB_LABEL("application tab"),
    UPDATEAPPVERSION_LABEL("update app version"),
    UPDATEAPPVERSIONDETAILS_LABEL("update app version details"),
    PERSONAL_LABEL("personal"),
    APP_LABEL("app"),
    NOTIFICATIONS_LABEL("notifications"),
    REFRESHAPPVERSION_LABEL("refresh app version"),
    WIDGETDETAILS_LABEL("widget details"),
    TOPUPCONTACT_LABEL("top-up contact")
}
