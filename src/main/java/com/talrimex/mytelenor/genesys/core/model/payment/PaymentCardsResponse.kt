/*
 * Customer account with its saved cards, where cards may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardObject

data class PaymentCardsResponse (
        val customerAccountId: String,
        val customerName: String,
        val cards: List<PaymentCardObject>?
)
