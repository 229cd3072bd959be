/*
 * Holds the observable state for a payment sheet: whether its content is visible, and which
 * postpaid payment option it should offer. Callers pass a card list to updateData, which
 * classifies it and emits the resulting variant. Visibility is set through setContentVisibility or
 * written directly. The variant flow stays null until updateData first runs.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentStateFlowHolder {

    val sheetContentVisibility = MutableStateFlow(ContentVisibility.INVISIBLE)
    private val _paymentOptionVariantStateFlow = MutableStateFlow<PaymentOptionVariant?>(null)
    val paymentOptionVariantStateFlow: StateFlow<PaymentOptionVariant?> =
        _paymentOptionVariantStateFlow.asStateFlow()


    /**
     * The checks run in order. An empty list, or one whose first card is a placeholder, gives
     * POSTPAID_NO_BANK_CARD. Otherwise a single unexpired card gives
     * POSTPAID_SAVED_PAYMENT_METHOD. If every card has expired, the result is
     * POSTPAID_EXPIRED_SAVED_BANK_CARD.
     */
    private fun getPaymentOptionVariant(listPaymentCard: List<PaymentCard>): PaymentOptionVariant {
        return when {
            hasNoPaymentCard(listPaymentCard) -> PaymentOptionVariant.POSTPAID_NO_BANK_CARD
            hasAvailableCard(listPaymentCard) -> PaymentOptionVariant.POSTPAID_SAVED_PAYMENT_METHOD
            else -> PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD
        }
    }

    private fun hasAvailableCard(listPaymentCard: List<PaymentCard>) =
        listPaymentCard.any { !it.isExpired }

    /**
     * Only the first element is checked for a placeholder.
     */
    private fun hasNoPaymentCard(listPaymentCard: List<PaymentCard>): Boolean =
        listPaymentCard.isEmpty() ||
                listPaymentCard.firstOrNull() is PlaceholderPaymentCard


    suspend fun setContentVisibility(visibility: ContentVisibility) {
        sheetContentVisibility.emit(visibility)
    }

    suspend fun updateData(listPaymentCard: List<PaymentCard>) {
        _paymentOptionVariantStateFlow.emit(getPaymentOptionVariant(listPaymentCard))
    }
}
