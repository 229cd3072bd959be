/*
 * Carries the outcome of a token invoice payment: identifiers, response code and texts, total,
 * redirect addresses and transactions; only threeDSAuthClientData may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

data class InvoicePaymentWithTokenResponse(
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
    val threeDSAuthClientData: String?,
    val transactions: List<PaymentTransaction>,
    val providerRedirectUrl: String
)
