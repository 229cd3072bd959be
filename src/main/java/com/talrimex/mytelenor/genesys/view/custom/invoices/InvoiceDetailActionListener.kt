/*
 * Callback a host implements to receive pay and PDF download taps for an invoice.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface InvoiceDetailActionListener {
    fun onInvoicePaySelected(invoice: SSOInvoice)
    fun onInvoiceDownloadSelected(invoice: SSOInvoice)
}
