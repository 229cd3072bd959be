/*
 * Callbacks for selecting an invoice and for opening its details.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface InvoiceSelectListener {
    fun onInvoiceSelected(invoice: SSOInvoice)
    fun onInvoiceDetailSelected(invoice: SSOInvoice)
}
