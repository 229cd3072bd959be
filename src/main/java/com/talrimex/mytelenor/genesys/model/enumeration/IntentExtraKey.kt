/*
 * Holds the string key under which invoice payment start data is passed as an intent extra.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class IntentExtraKey(@JvmField val value: String) {
    START_INVOICE_PAYMENT_DATA("startInvoicePaymentData")
}
