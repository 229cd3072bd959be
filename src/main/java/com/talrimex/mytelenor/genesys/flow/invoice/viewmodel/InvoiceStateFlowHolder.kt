/*
 * Holds the invoice-history screen state as two flows: a UI state of type HistoryInvoiceUIState
 * and the list of closed invoices. update derives the UI state from the incoming list and sets it
 * first, then emits the list. A null list marks the state as Failed and leaves the previous list
 * in place.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState.Empty
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState.Failed
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState.Initialized
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState.NotInitialized
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoiceStateFlowHolder {

    /**
     * Being internal, this can be written from anywhere in the module, not only through update.
     */
    internal val uiStateHistory = MutableStateFlow<HistoryInvoiceUIState>(NotInitialized)

    private val _mutableMyDataStateFlow: MutableStateFlow<MutableList<SSOInvoice>> =
        MutableStateFlow(mutableListOf())
    /**
     * Collectors get a read-only view. Because StateFlow skips values equal to the current one,
     * emitting the same MutableList instance again, even after it was changed, does not notify
     * them.
     */
    val listClosedInvoiceStateFlow: StateFlow<List<SSOInvoice>> = _mutableMyDataStateFlow.asStateFlow()

    private fun getUIState(invoices: List<SSOInvoice>?): HistoryInvoiceUIState =
        when {
            // For example, null gives Failed, an empty list gives Empty, and a list holding one
            // invoice gives Initialized.
            invoices == null -> Failed
            invoices.isEmpty() -> Empty
            else -> Initialized
        }

    suspend fun update(invoiceHistory: MutableList<SSOInvoice>?) {
        uiStateHistory.value = getUIState(invoiceHistory)
        // When the input is null, the list flow keeps the last list it received, so collectors can
        // see Failed together with older invoices.
        invoiceHistory?.let {
            _mutableMyDataStateFlow.emit(invoiceHistory)
        }
    }
}
