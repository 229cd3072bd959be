/*
 * Turns invoice-screen and payment actions into analytics events and hands each one to a use case
 * from a single AnalyticsUseCaseFactory. Every method takes the same path: it wraps the input in
 * an event or passes it through, calls createAndGet, then executes the event. The factory is the
 * only state the calls share. No method depends on another, so they can run in any order.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

import com.talrimex.mytelenor.genesys.base.analytics.BankCardIconClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.BillsEvent
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.base.analytics.ErrorSnackbarEvent
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.ModalListClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.SuccessSnackbarEvent
import com.talrimex.mytelenor.genesys.base.analytics.TabViewEvent
import com.talrimex.mytelenor.genesys.base.analytics.useCase.AnalyticsUseCaseFactory

class InvoicesAnalyticsComponentImpl(analyticsEventLogger: EventLogger?) : InvoicesAnalyticsComponent {

    /**
     * Built once from the constructor's logger, which may be null; this class does no null check
     * and leaves that case to the factory.
     */
    private val analyticsUseCaseFactory: AnalyticsUseCaseFactory = AnalyticsUseCaseFactory(analyticsEventLogger)

    override fun onCreditCardExpiredError(snackBarEvent: ErrorSnackbarEvent) {
        analyticsUseCaseFactory.createAndGet().execute(snackBarEvent)
    }

    override fun onCreditCardIconClicked() {
        // Takes no parameter because the click is always recorded as the fixed
        // BankCardIconClickEvent object.
        analyticsUseCaseFactory.createAndGet().execute(BankCardIconClickEvent)
    }

    override fun onCreditCardSaveSuccess(snackBarEvent: SuccessSnackbarEvent) {
        analyticsUseCaseFactory.createAndGet().execute(snackBarEvent)
    }

    override fun openInvoiceTabPageSelected(tabViewEvent: TabViewEvent) {
        analyticsUseCaseFactory.createAndGet().execute(tabViewEvent)
    }

    override fun sendPaymentAnalyticEvent(label: String) {
        // A raw label is wrapped in BillsEvent here, so callers never build the event themselves.
        analyticsUseCaseFactory.createAndGet().execute(BillsEvent(label))
    }

    override fun sendModalViewAnalyticEvent(title: String) {
        analyticsUseCaseFactory.createAndGet().execute(BottomSheetEvent(title))
    }

    override fun onModalListItemSelected(modalListClickEvent: ModalListClickEvent) {
        analyticsUseCaseFactory.createAndGet().execute(modalListClickEvent)
    }
}
