/*
 * Contract for a view that binds open invoices with a select listener and later refreshes them.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface InvoicesFlackViewInterface {
    fun bindData(invoices: List<SSOInvoice>, invoiceSelectListener: InvoiceSelectListener)
    fun updateList()
}
