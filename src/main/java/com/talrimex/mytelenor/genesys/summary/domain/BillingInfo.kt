/*
 * Pairs the chosen invoice type with where that invoice is delivered.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class BillingInfo(
    val invoiceType: InvoiceType,
    val invoiceDelivery: InvoiceDelivery
)
