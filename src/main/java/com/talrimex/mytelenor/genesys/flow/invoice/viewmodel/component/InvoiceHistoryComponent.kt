/*
 * Defines the contract for loading closed, or history, invoices and exposing them and their UI
 * state as state flows.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.UISate
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.ClosedInvoicesUseCase
import kotlinx.coroutines.flow.StateFlow

interface InvoiceHistoryComponent {
    fun fetchInvoices(invoicesUseCase: ClosedInvoicesUseCase, refresh: Boolean)
    fun getClosedInvoicesStateFlow(): StateFlow<List<SSOInvoice>>
    fun getUIState(): StateFlow<UISate>
    /**
     * Tells callers whether fetchInvoices still needs to run.
     */
    fun shouldLoadInvoices(): Boolean
}
