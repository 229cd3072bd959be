/*
 * Names two internal log groups, one for invoices and one for top-ups.
 */
package com.talrimex.mytelenor.genesys.core.log

internal enum class LogGroupName {
    INVOICE,
    TOP_UP
}
