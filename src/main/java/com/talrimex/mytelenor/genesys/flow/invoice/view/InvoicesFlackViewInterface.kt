/*
 * Contract for a view that takes an invoice list with a selection listener and can refresh that
 * list on request.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceSelectListener

interface InvoicesFlackViewInterface {
    fun bindData(
        invoices: List<SSOInvoice>,
        invoiceSelectListener: InvoiceSelectListener
    )

    fun updateList()
}
