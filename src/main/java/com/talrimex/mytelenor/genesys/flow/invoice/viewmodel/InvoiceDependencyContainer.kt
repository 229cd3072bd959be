/*
 * Wires together the parts of the invoice screens when the container is constructed. It builds two
 * invoice use cases backed by the SSO invoices repository. It builds three components for open
 * invoices, invoice history and payment, each running in the supplied coroutine scope with its own
 * newly created state flow holder, plus an analytics component. Everything is built eagerly in
 * property initialisers, so RepositoryFactory is read during construction. The open-invoice and
 * history interactors are only stored as weak references for callers to read later, while the
 * payment interactor goes straight to the payment component.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentContextInteractor
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.ClosedInvoicesUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.ClosedInvoicesUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.DeleteCreditCardUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.GetCreditCardsUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.OpenInvoicesUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.OpenInvoicesUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.UpdateCreditCardUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.InvoiceHistoryComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.InvoiceHistoryComponentImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.OpenInvoiceComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.OpenInvoiceComponentImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.InvoicesAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.InvoicesAnalyticsComponentImpl
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * All three UI components run in the same lifecycleScope, so cancelling that scope stops their
 * coroutines together. Callers reading the two WeakReference properties must handle get()
 * returning null once the referent has been collected.
 */
class InvoiceDependencyContainer(
    lifecycleScope: CoroutineScope,
    paymentContextInteractor: PaymentContextInteractor,
    val openInvoiceContextInteractor: WeakReference<OpenInvoiceContextInteractor>,
    val historyInvoiceDetailContextInteractor: WeakReference<HistoryInvoiceDetailContextInteractor>,
    eventLogger: EventLogger?,
) {
    /**
     * These two use cases are internal and are not passed to any component built here, so only
     * code in this module can reach them through the container.
     */
    internal val useCaseOpenInvoice: OpenInvoicesUseCase =
        OpenInvoicesUseCaseImpl(RepositoryFactory.ssoInvoicesRepository)
    internal val useCaseClosedInvoice: ClosedInvoicesUseCase =
        ClosedInvoicesUseCaseImpl(RepositoryFactory.ssoInvoicesRepository)

    /**
     * The state holder is created inline, so no other object built here shares this component's
     * state.
     */
    val openInvoiceComponent: OpenInvoiceComponent = OpenInvoiceComponentImpl(
        lifecycleScope,
        OpenInvoiceStateFlowHolder()
    )
    /**
     * This holder is also created inline, separate from the open-invoice holder, so the history
     * and open-invoice components never share a state holder.
     */
    val invoiceHistoryComponent: InvoiceHistoryComponent = InvoiceHistoryComponentImpl(
        lifecycleScope,
        InvoiceStateFlowHolder()
    )

    /**
     * All three credit-card use cases read RepositoryFactory.creditCardRepository. The payment
     * interactor is passed by a plain reference, unlike the two interactors held weakly above.
     */
    val paymentComponent: PaymentComponent = PaymentComponentImpl(
        coroutineScope = lifecycleScope,
        stateFlowHolder = PaymentStateFlowHolder(),
        getCreditCardsUseCase =
        GetCreditCardsUseCaseImpl(RepositoryFactory.creditCardRepository),
        updateCreditCardUseCase = UpdateCreditCardUseCaseImpl(
            RepositoryFactory.creditCardRepository
        ),
        deleteCreditCardUseCase = DeleteCreditCardUseCaseImpl(
            RepositoryFactory.creditCardRepository
        ),
        paymentContextInteractor = paymentContextInteractor
    )

    /**
     * The nullable eventLogger is forwarded as it is, including null.
     */
    val invoicesAnalyticsComponent: InvoicesAnalyticsComponent = InvoicesAnalyticsComponentImpl(
        analyticsEventLogger = eventLogger
    )

}
