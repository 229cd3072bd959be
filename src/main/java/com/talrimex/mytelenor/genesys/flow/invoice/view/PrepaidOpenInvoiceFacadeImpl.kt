/*
 * Exposes prepaid open invoices to the UI by delegating to an open-invoice component for state, a
 * payment component for paying, and analytics for reporting. The screen reads the selected-sum and
 * invoice list flows, toggles selection on invoices, then calls payInvoice. Detail navigation goes
 * through a weakly held context interactor, so it does nothing once that interactor is gone.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PrepaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.OpenInvoicesUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.OpenInvoiceComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.PaymentAnalytics
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/**
 * The interactor is held through a WeakReference, so this facade does not keep it alive and must
 * handle it being cleared.
 */
class PrepaidOpenInvoiceFacadeImpl(
    private val openInvoiceComponent: OpenInvoiceComponent,
    private val paymentComponent: PaymentComponent,
    private val contextInteractor: WeakReference<OpenInvoiceContextInteractor>,
    private val paymentAnalytics: PaymentAnalytics
) : PrepaidOpenInvoiceFacade {
    /**
     * Each read returns whatever flow the component currently hands out; nothing is cached here.
     */
    override val amountAsState: StateFlow<Double>
        get() = openInvoiceComponent.geSumAmountState()
    override val openInvoices: StateFlow<List<SSOInvoice>>
        get() = openInvoiceComponent.openInvoicesStateFlow

    override fun onOpenInvoiceDetailSelected(invoice: SSOInvoice) {
        // WeakReference.get returns null once the referent is collected, in which case the
        // selection is silently dropped.
        contextInteractor.get()?.onOpenInvoiceDetailSelected(invoice)
    }

    override fun onOpenInvoiceSelected(invoice: SSOInvoice) {
        // Selection is flipped in place on the shared invoice object, and the sum is recomputed
        // only after the flip.
        invoice.isSelected = !invoice.isSelected
        openInvoiceComponent.updateSumAmount()
    }

    override fun payInvoice() {
        val orderNumbers: List<String> = openInvoiceComponent.payableInvoiceNumbers
        // With no payable invoice numbers, neither the payment nor the analytics event is
        // triggered.
        if (orderNumbers.isNotEmpty()) {
            paymentComponent.payInvoices(orderNumbers)
            // The analytics event is sent only after payInvoices returns.
            paymentAnalytics.sendPaymentAnalyticEvent(openInvoiceComponent.billPaymentLabel)
        }
    }

    override fun refetchInvoices() {
        // Each refetch builds a fresh use case over the repository from RepositoryFactory and
        // passes true as the second argument.
        openInvoiceComponent.fetchInvoices(
            OpenInvoicesUseCaseImpl(
                RepositoryFactory.ssoInvoicesRepository
            ), true
        )
    }

}
