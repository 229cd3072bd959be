/*
 * Adds a state flow of closed invoices, and a way to refetch them, to the page facade.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import kotlinx.coroutines.flow.StateFlow

interface InvoiceHistoryFacade : InvoicePageFacade, HistoryInvoiceDetailContextInteractor {
    val closedInvoices: StateFlow<List<SSOInvoice>>
    fun refetchClosedInvoices()
}
