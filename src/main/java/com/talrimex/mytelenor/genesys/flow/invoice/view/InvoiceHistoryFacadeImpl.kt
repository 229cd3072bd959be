/*
 * Adapts an InvoiceHistoryComponent to the InvoiceHistoryFacade contract. Closed invoices are read
 * from the component's state flow, reloads go back through the component, and detail selections
 * are forwarded to a listener held only weakly.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.ClosedInvoicesUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.InvoiceHistoryComponent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow

class InvoiceHistoryFacadeImpl(
    private val invoiceHistoryComponent: InvoiceHistoryComponent,
    private val invoiceSelectListener: WeakReference<HistoryInvoiceDetailContextInteractor>
) : InvoiceHistoryFacade {
    /**
     * This is a getter, not a stored value, so each read asks the component for its flow.
     */
    override val closedInvoices: StateFlow<List<SSOInvoice>> get() {
        return invoiceHistoryComponent.getClosedInvoicesStateFlow()
    }
    override fun onInvoiceDetailSelected(invoice: SSOInvoice) {
        // If the listener has already been collected, the selection is silently dropped.
        invoiceSelectListener.get()?.onInvoiceDetailSelected(invoice)
    }

    override fun refetchClosedInvoices() {
        // Each call builds a new closed-invoices use case over the shared SSO invoices repository
        // and asks for a refresh instead of cached data.
        invoiceHistoryComponent.fetchInvoices(
            invoicesUseCase = ClosedInvoicesUseCaseImpl(RepositoryFactory.ssoInvoicesRepository),
            refresh = true
        )
    }
}
