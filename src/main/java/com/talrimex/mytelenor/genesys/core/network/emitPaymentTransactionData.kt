/*
 * Publishes ready-made payment transaction data on ResponseHandler.invoicePaymentResponseFlow,
 * suspending until emit returns.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData

suspend fun emitPaymentTransactionData(data: PaymentTransactionData) {
    ResponseHandler.invoicePaymentResponseFlow.emit(data)
}
