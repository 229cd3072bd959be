/*
 * Invoice destination; email and address are both optional and default to null.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class InvoiceDelivery(
    val email: String? = null,
    val address: Address? = null
)
