/*
 * Declares the payment analytics calls that InvoicesAnalyticsComponent inherits, taking plain
 * labels, titles or click events.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

import com.talrimex.mytelenor.genesys.base.analytics.ModalListClickEvent

interface PaymentAnalytics {
    fun sendPaymentAnalyticEvent(label: String)
    fun sendModalViewAnalyticEvent(title: String)
    fun onModalListItemSelected(modalListClickEvent: ModalListClickEvent)
}
