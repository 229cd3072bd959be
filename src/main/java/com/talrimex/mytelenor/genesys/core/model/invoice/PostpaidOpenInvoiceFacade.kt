/*
 * Combines the credit card open-invoice facade with the open-invoice listener, and adds observable
 * state plus actions for paying while saving a card.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentTooltipVisibility

import kotlinx.coroutines.flow.StateFlow

interface PostpaidOpenInvoiceFacade : CreditCardOpenInvoiceFacade, OpenInvoiceListener {

    val openInvoiceVariant: StateFlow<PaymentOptionVariant?>

    val isTooltipVisible: StateFlow<Boolean>

    /**
     * Callers change visibility only through this method, because the exposed flow is read-only.
     */
    fun setTooltipVisibility(paymentTooltipVisibility: PaymentTooltipVisibility)

    fun onInvoicePaymentWithCardSaving()

    fun declinePaymentAnSaveCardTermsAndConditions()

    fun acceptSaveCardTermsAndConditionsWithPayment()
}
