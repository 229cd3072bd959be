/*
 * Each call builds new objects from fixed literals; getTestCards lets the caller set only the card
 * provider and expiration status, and returns a one-element list.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.model.creditCard.CardProvider
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardExpirationStatus
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardObject
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

/**
 * Supplies a fixed test payment card and a test customer.
 */
object CreditCardTestProvider {

    fun getTestCards(
        cardProvider: CardProvider,
        paymentCardExpirationStatus: PaymentCardExpirationStatus
    ):List<PaymentCardObject> {
        // Arguments are positional, so their order must match PaymentCardObject's constructor.
        val paymentCard = PaymentCardObject(
            "3",
            "2028",
            cardProvider,
            "1234",
            "2025-05-14T14:49:41.0",
            1233,
            true,
            paymentCardExpirationStatus,
            true
        )
        return listOf(paymentCard)
    }

    /**
     * Returns a new customer built from two fixed strings.
     */
    fun getTestCustomer():PaymentCardCustomer {
        return PaymentCardCustomer(
            "13123213213", "Test Elek"
        )
    }
}
