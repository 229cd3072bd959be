/*
 * Each constant wraps a one-letter status code read through its status property.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

internal enum class InvoiceStatus(val status: String) {
    OPEN("O"),
    PAID("C")
}
