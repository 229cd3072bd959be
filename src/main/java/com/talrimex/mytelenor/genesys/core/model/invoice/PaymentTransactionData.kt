package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType

/**
 * Contains data needed to perform and track payment transaction
 */
data class PaymentTransactionData(
    val paymentRequestId: String,
    val paymentProcessId: String,
    val threeDsAuthData: String?,
    val transactionId: String?,
    val paymentSiteUrl: String?,
    val backUrl: String?,
    val providerRedirectUrl: String?,
    var paymentType: PaymentType? = null
)
