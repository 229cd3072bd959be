/*
 * Declares invoice payment steps: starting an SSO payment, polling a given URL with polling data,
 * and confirming. Only confirmPayment reports back, as a Boolean passed to its completion.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData

interface PaymentRepository {
    fun startSSOInvoicePayment(startInvoicePaymentData: InvoicePaymentData)
    fun startPollingInvoicePayment(url: String, startPollingData: StartPollingData)
    fun confirmPayment(paymentConfirmationData: PaymentConfirmationData, completion: (Boolean) -> Unit)
}
