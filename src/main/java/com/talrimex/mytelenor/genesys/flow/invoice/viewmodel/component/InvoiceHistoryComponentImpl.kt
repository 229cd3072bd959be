/*
 * Implements the history component on top of a shared InvoiceStateFlowHolder. fetchInvoices marks
 * the state Loading, then runs the use case on Dispatchers.Default in the given scope. It passes
 * each emitted invoice history to the holder. The getters return the holder's flows directly, so
 * all users of one holder see the same state.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.UISate
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.ClosedInvoicesUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceStateFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InvoiceHistoryComponentImpl(
    private val coroutineScope: CoroutineScope,
    private val stateFlowHolder: InvoiceStateFlowHolder
) : InvoiceHistoryComponent {

    override fun fetchInvoices(invoicesUseCase: ClosedInvoicesUseCase, refresh: Boolean) {
        // Loading is set before the launch, so shouldLoadInvoices returns false at once while a
        // fetch is in flight.
        stateFlowHolder.uiStateHistory.value = HistoryInvoiceUIState.Loading
        coroutineScope.launch(Dispatchers.Default) {
            val invoices = invoicesUseCase.execute(refresh)
            // A null result or a null history is passed on as null. Collection continues for every
            // emission until the flow ends or the scope is cancelled.
            invoices.collect { mInvoices -> stateFlowHolder.update(mInvoices?.invoiceHistory?.toMutableList()) }
        }
    }

    override fun getClosedInvoicesStateFlow(): StateFlow<List<SSOInvoice>> {
        return stateFlowHolder.listClosedInvoiceStateFlow
    }

    override fun getUIState(): StateFlow<UISate> {
        return stateFlowHolder.uiStateHistory
    }

    /**
     * Returns true only for NotInitialized or Failed, so a retry is allowed only after a failure
     * or before the first load.
     */
    override fun shouldLoadInvoices(): Boolean {
        val value = stateFlowHolder.uiStateHistory.value
        return value == HistoryInvoiceUIState.NotInitialized ||
                value == HistoryInvoiceUIState.Failed
    }
}
