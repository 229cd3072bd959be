/*
 * The two results collectData handles: a customer with no cards, or a customer with a card list;
 * being sealed, its when needs no else.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

sealed class PaymentCardState {
    class NoCreditCard(val paymentCardCustomer: PaymentCardCustomer) : PaymentCardState()
    class Success(val paymentCardCustomer: PaymentCardCustomer, val creditCars: List<PaymentCardObject>) : PaymentCardState()
}
