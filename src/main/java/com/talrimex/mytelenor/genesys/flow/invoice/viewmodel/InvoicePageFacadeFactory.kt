/*
 * Builds the facades that drive invoice pages, taking every collaborator from an
 * InvoiceDependencyContainer. createAndGet selects by the reified type T: OpenInvoiceFacade goes
 * through getOpenInvoiceFacade, which also depends on AssignLevel, and InvoiceHistoryFacade goes
 * through getHistoryInvoiceFacade. Any other T throws InvoicePageFacadeNotFoundException.
 * getInvoiceDetailFacade cannot be reached from createAndGet and has to be called directly. Each
 * call builds a new facade, and the object stores nothing.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePageFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.flow.invoice.InvoiceDetailFacadeImpl
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceHistoryFacadeImpl
import com.talrimex.mytelenor.genesys.flow.invoice.view.PostpaidOpenInvoiceFacadeImpl
import com.talrimex.mytelenor.genesys.flow.invoice.view.PrepaidOpenInvoiceFacadeImpl

object InvoicePageFacadeFactory {

    /**
     * InvoicePageFactory throws this too when it gets a type it does not handle.
     */
    class InvoicePageFacadeNotFoundException : Exception()

    inline fun <reified T : InvoicePageFacade> createAndGet(
        assignLevel: AssignLevel,
        dependencyContainer: InvoiceDependencyContainer
    ): T {
        /**
         * The match compares exact KClass objects, so T must be the interface itself; asking for
         * PostpaidOpenInvoiceFacadeImpl, for instance, falls through to else and throws.
         */
        return when (T::class) {
            OpenInvoiceFacade::class -> getOpenInvoiceFacade(assignLevel, dependencyContainer)
            InvoiceHistoryFacade::class -> getHistoryInvoiceFacade(dependencyContainer)
            else -> throw InvoicePageFacadeNotFoundException()
        } as T
    }

    /**
     * The history facade's select listener is the container's history invoice detail context
     * interactor.
     */
    fun getHistoryInvoiceFacade(
        dependencyContainer: InvoiceDependencyContainer
    ) = InvoiceHistoryFacadeImpl(
        invoiceHistoryComponent = dependencyContainer.invoiceHistoryComponent,
        invoiceSelectListener = dependencyContainer.historyInvoiceDetailContextInteractor
    )

    /**
     * The invoice may be null, and it is passed through unchanged.
     */
    fun getInvoiceDetailFacade(
        invoice: SSOInvoice?,
        dependencyContainer: InvoiceDependencyContainer
    ): InvoiceDetailFacade = InvoiceDetailFacadeImpl(
        invoice = invoice,
        paymentComponent = dependencyContainer.paymentComponent,
        paymentAnalytics = dependencyContainer.invoicesAnalyticsComponent
    )

    fun getOpenInvoiceFacade(
        assignLevel: AssignLevel,
        dependencyContainer: InvoiceDependencyContainer
    ): OpenInvoiceFacade {
        // Only CUSTOMER gives the postpaid facade; every other AssignLevel value gives the prepaid
        // one. Both receive the same four dependencies.
        return when (assignLevel) {
            AssignLevel.CUSTOMER -> PostpaidOpenInvoiceFacadeImpl(
                openInvoiceComponent = dependencyContainer.openInvoiceComponent,
                paymentComponent = dependencyContainer.paymentComponent,
                contextInteractor = dependencyContainer.openInvoiceContextInteractor,
                paymentAnalytics = dependencyContainer.invoicesAnalyticsComponent
            )

            else -> PrepaidOpenInvoiceFacadeImpl(
                openInvoiceComponent = dependencyContainer.openInvoiceComponent,
                paymentComponent = dependencyContainer.paymentComponent,
                contextInteractor = dependencyContainer.openInvoiceContextInteractor,
                paymentAnalytics = dependencyContainer.invoicesAnalyticsComponent
            )
        }
    }
}
