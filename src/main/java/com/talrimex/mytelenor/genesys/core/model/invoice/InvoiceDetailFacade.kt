/*
 * Extends the open-invoice credit card facade for the invoice detail page, with card loading and
 * payment options, and exposes sheet visibility as state.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import kotlinx.coroutines.flow.StateFlow

interface InvoiceDetailFacade : CreditCardOpenInvoiceFacade {
    suspend fun loadCreditCardsFromCache()
    suspend fun collectCreditCards()
    fun showPaymentOptions()
    val paymentSheetContentVisibilityState: StateFlow<ContentVisibility>
    /**
     * The flow may hold null when no variant is set.
     */
    fun observePaymentOptionVariant(): StateFlow<PaymentOptionVariant?>
    fun hasPaymentCard(): Boolean
}
