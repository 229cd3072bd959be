/*
 * Single callback that is handed InvoicePaymentData when a payment is prepared.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData

interface PaymentContextInteractor {

    fun onPaymentPrepared(invoicePaymentData: InvoicePaymentData)
}
