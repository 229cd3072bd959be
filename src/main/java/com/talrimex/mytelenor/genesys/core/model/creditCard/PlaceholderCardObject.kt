/*
 * Card data with every nullable field null, marked preferred, bank card and valid, for customers
 * without a card.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import kotlinx.parcelize.Parcelize

@Parcelize
class PlaceholderCardObject(): PaymentCardObject(
    null,
    null,
    null,
    null,
    null,
    null,
    true,
    PaymentCardExpirationStatus.VALID,
    true
)
