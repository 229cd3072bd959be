/*
 * Supplies bill event label strings; four values end in the same underscore suffix, so each
 * differs from its plain form, such as view details.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class BillsEventLabel(@JvmField val value: String) {
    PAYALL_LABEL("pay all"),
    PAYSELECTED_LABEL("pay selected"),
    VIEWDETAILS_LABEL("view details"),
    BILLS_HISTORY("bills history_M2021.09"),
    RELOAD_BILLS("reload bill_M2021.09"),
    VIEW_PREVIOUS_BILLS("view previous bills_M2021.09"),
    VIEWDETAILS_SSO_INVOICE_LABEL("view details_M2021.09"),

}
