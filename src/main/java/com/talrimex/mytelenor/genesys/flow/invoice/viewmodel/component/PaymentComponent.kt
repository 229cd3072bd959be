/*
 * Declares what an invoice view model offers for payment: sheet controls, option selection, card
 * loading, invoice payment and tooltip state, plus labels and data derived from the card. Several
 * getters declare CreditCardNotFoundException, so callers reading them before a preferred card
 * exists must catch it. Sheet visibility and the invoice variant are exposed as read-only
 * StateFlow values for the UI to collect.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentTooltipVisibility
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import kotlinx.coroutines.flow.StateFlow

interface PaymentComponent {
    fun showPaymentOptionsSheet()

    fun dismissSheetContent()

    fun showPaymentSaveCardTerms()

    fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption)

    suspend fun fetchCreditCards(executeMode: GetCreditCardsUseCase.ExecuteMode)

    fun payInvoices(invoiceNumbers: List<String>)

    fun updatePaymentTooltipVisibility(paymentTooltipVisibility: PaymentTooltipVisibility)

    suspend fun collectPaymentCards()

    val paymentType: PaymentType

    @get:Throws(PaymentComponentImpl.CreditCardNotFoundException::class)
    val paymentCardTitle: String

    @get:Throws(PaymentComponentImpl.CreditCardNotFoundException::class)
    val paymentCardIcon: Int

    @get:Throws(PaymentComponentImpl.CreditCardNotFoundException::class)
    val isPreferredCreditCardExpired: Boolean

    fun hasPaymentCard(): Boolean

    @get:Throws(PaymentComponentImpl.CreditCardNotFoundException::class)
    val paymentButtonTitle: String

    @get:Throws(PaymentComponentImpl.CreditCardNotFoundException::class)
    val paymentData: PaymentData

    val creditCardDataLabel: String
    val selectedPaymentOptionLabel: String?

    val paymentTooltipVisibility: PaymentTooltipVisibility
    val openInvoiceVariant: StateFlow<PaymentOptionVariant?>
    val paymentCardMethodOption: PaymentOption?
    val sheetContentVisibilityState: StateFlow<ContentVisibility>
}
