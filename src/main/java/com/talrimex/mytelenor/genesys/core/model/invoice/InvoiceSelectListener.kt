/*
 * Callback with separate hooks for selecting an open invoice and for opening its details.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface InvoiceSelectListener {

    fun onOpenInvoiceSelected(invoice: SSOInvoice)
    fun onOpenInvoiceDetailSelected(invoice: SSOInvoice)
}
