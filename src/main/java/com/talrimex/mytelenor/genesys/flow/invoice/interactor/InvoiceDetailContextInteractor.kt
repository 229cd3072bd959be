/*
 * Contract for showing an invoice PDF and for receiving prepared invoice payment data.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.interactor

import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData

interface InvoiceDetailContextInteractor {
    fun showInvoicePdf()
    fun onInvoicePaymentPrepared(paymentData: InvoicePaymentData)
}
