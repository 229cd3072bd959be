/*
 * Declares the invoice operations: loading the invoice list, loading an invoice PDF, and starting
 * a payment and polling it. Results are exposed through LiveData properties, and the two get
 * methods also return LiveData.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.core.model.InvoicePdf
import com.talrimex.mytelenor.genesys.core.model.InvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData

interface InvoicesRepository {
    /**
     * Unlike the other properties, this is typed as MutableLiveData, so code outside the
     * implementation can also set its value.
     */
    val invoicePaymentLiveData: MutableLiveData<StartInvoicePaymentData>
    val invoicePDFLiveData: LiveData<InvoicePdf>
    val invoicesLiveData: LiveData<Invoices>

    fun startPollingInvoicePayment(url: String, startPollingData: StartPollingData)
    fun getInvoices(refresh: Boolean = false): LiveData<Invoices>
    fun getInvoicePDF(invoice: InvoicePdfRequest): LiveData<InvoicePdf>
    fun startInvoicePayment(startInvoicePaymentData: StartInvoicePaymentData)
}
