/*
 * Builds PaymentTransactionData from a token payment response plus the caller's payment type, then
 * emits it on ResponseHandler.invoicePaymentResponseFlow.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePaymentWithTokenResponse
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType

suspend fun emitPaymentTransactionFromResponse(response: InvoicePaymentWithTokenResponse, paymentType: PaymentType) {
    // The arguments are positional, so reordering the response fields here would silently shift
    // them into other constructor parameters.
    val data = PaymentTransactionData(
        response.paymentRequestId,
        response.paymentProcessId,
        response.threeDSAuthClientData,
        response.paymentId,
        response.providerRedirectUrl,
        response.redirectUrl,
        response.providerRedirectUrl,
        paymentType
    )
    ResponseHandler.invoicePaymentResponseFlow.emit(data)
}
