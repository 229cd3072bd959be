/*
 * Maps error categories to the strings logged in analytics, and DAP is the only constant whose
 * name does not follow its value.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

import kotlin.jvm.JvmField

enum class ErrorCategory(@JvmField val value: String) {
    CATEGORY_BILL_PAYMENT("bill_payment"),
    CATEGORY_TOP_UP("top_up"),
    CATEGORY_ADD_ON("add_on"),
    CATEGORY_RECONCILIATION("reconciliation"),
    CATEGORY_LOGIN("login"),
    CATEGORY_TARIFF_CHANGE("tariff_change"),
    DAP("add_ca_dap")
}
