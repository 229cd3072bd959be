/*
 * Immutable pair of customer account id and name.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

data class PaymentCardCustomer (
    val customerAccountId: String,
    val customerName: String
)
