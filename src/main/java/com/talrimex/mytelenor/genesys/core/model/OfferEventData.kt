/*
 * Describes an event on an offer card: its ID, card type, event kind and an offer detail that may
 * be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType

data class OfferEventData(
    val id: String,
    val type: CardType,
    val event: CardEvent,
    val offerDetail: OfferDetailEvent?
)
