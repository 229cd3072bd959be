/*
 * Adds observable open invoices and a Double amount to the page facade, plus commands to pay and
 * to refetch.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import kotlinx.coroutines.flow.StateFlow

interface OpenInvoiceFacade : InvoicePageFacade {
    val amountAsState: StateFlow<Double>
    val openInvoices: StateFlow<List<SSOInvoice>>

    fun payInvoice()
    fun refetchInvoices()
}
