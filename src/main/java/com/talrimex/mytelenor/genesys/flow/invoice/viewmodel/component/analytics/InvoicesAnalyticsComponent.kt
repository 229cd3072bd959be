/*
 * Declares the invoice screen's analytics calls on top of PaymentAnalytics, so one implementation
 * covers tab, card-icon and card snackbar events as well as the payment modal events.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

import com.talrimex.mytelenor.genesys.base.analytics.ErrorSnackbarEvent
import com.talrimex.mytelenor.genesys.base.analytics.SuccessSnackbarEvent
import com.talrimex.mytelenor.genesys.base.analytics.TabViewEvent

interface InvoicesAnalyticsComponent : PaymentAnalytics {
    fun openInvoiceTabPageSelected(tabViewEvent: TabViewEvent)
    fun onCreditCardIconClicked()
    fun onCreditCardSaveSuccess(snackBarEvent: SuccessSnackbarEvent)
    fun onCreditCardExpiredError(snackBarEvent: ErrorSnackbarEvent)
}
