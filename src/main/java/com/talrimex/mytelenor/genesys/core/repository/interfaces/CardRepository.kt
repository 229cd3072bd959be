/*
 * Exposes card lists as read-only LiveData, plus two calls that report card and offer events and
 * return no result. cards and cardsLiveData have the same type.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.OfferEventData

interface CardRepository {
    val cardsLiveData: LiveData<List<Card>>
    val ericaCardsLiveData: LiveData<List<EricaCard>>
    val cards: LiveData<List<Card>>
    fun sendCardEvent(cardEventData: CardEventData)
    fun sendOfferEvent(offerEventData: OfferEventData)
}
