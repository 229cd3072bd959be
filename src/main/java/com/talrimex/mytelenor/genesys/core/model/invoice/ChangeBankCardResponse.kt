/*
 * Carries the result of a bank card change as an immutable record of payment ids, response code
 * and texts, redirect URLs and transactions.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

data class ChangeBankCardResponse(
    val paymentId: String,
    val paymentRequestId: String,
    val paymentProcessId: String,
    val responseCode: Int,
    val responseDescription: String,
    val responseCategory: String,
    val natureOfTransaction: String,
    val orderNumber: String,
    val total: Int,
    val redirectUrl: String,
    val providerRedirectUrl: String,
    val transactions: List<PaymentTransaction>
)
