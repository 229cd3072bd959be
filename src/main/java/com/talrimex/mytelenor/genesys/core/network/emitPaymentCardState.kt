/*
 * Turns a payment cards response into a PaymentCardState and publishes it on
 * ResponseHandler.creditCardsFlow for its collectors.
 */
package com.talrimex.mytelenor.genesys.core.network

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardState
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardsResponse

suspend fun emitPaymentCardState(response: PaymentCardsResponse) {
    val customerData = PaymentCardCustomer(response.customerAccountId, response.customerName)
    // Null and empty card lists both map to NoCreditCard, and the customer data is kept in either
    // case.
    val state = if (response.cards.isNullOrEmpty()) {
        PaymentCardState.NoCreditCard(customerData)
    } else {
        PaymentCardState.Success(customerData, response.cards)
    }
    Timber.d("Emit $state")
    ResponseHandler.creditCardsFlow.emit(state)
}
