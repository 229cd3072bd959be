/*
 * Defines the contract for an invoice detail screen's view model. Callers pass in a detail context
 * interactor through setup, trigger credit-card loading, payment and PDF display, and read the
 * invoice, a page facade, Compose state and display-ready text values.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import androidx.compose.runtime.State
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.flow.invoice.interactor.InvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.view.ComposableState

interface InvoiceDetailViewModel {

    fun setup(detailContextInteractor: InvoiceDetailContextInteractor)

    fun fetchCreditCardsIfAvailable()
    fun onPayInvoiceClicked()
    fun showInvoicePdf()

    val deadlineViewSate: ComposableState
    /**
     * Because this is Compose State, composables that read it recompose when the
     * OpenInvoiceUIState value changes.
     */
    val stateValue: State<OpenInvoiceUIState>

    val invoice: SSOInvoice?
    val pageFacade: InvoiceDetailFacade

    val billingPeriodValue: String
    val deadlineValue: String
    val invoiceNumberValue: String

    /**
     * Amounts are exposed as preformatted strings. Only fulfillmentDateStr and invoiceStatus among
     * the text values may be null.
     */
    val finalTotalAmountAsString: String
    val deductedAmountAsString: String
    val fulfillmentDateStr: String?
    val billingFormat: String
    val invoiceStatus: String?
}
