package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType

/**
 * An event of a given type on a card.
 */
data class CardEventData(
        val id: String,
        val type: CardType,
        val event: CardEvent,
        val offerDetail: OfferDetail?
)
