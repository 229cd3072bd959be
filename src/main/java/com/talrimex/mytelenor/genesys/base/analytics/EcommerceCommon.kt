package com.talrimex.mytelenor.genesys.base.analytics

/**
 * Transaction-level parameters of an e-commerce event (currency, sales and account type, totals,
 * payment type and the transaction id), sent next to the items.
 */
data class EcommerceCommon(
    val currency: String? = null,
    val salesType: String? = null,
    val accountType: String? = null,
    val shipping: Int? = null,
    val value: Int? = null,
    val tax: Int? = null,
    val affiliation: String? = null,
    val paymentType: String? = null,
    val transactionId: String? = null,
)
