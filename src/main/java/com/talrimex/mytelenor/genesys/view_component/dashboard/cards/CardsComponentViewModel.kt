/*
 * Exposes the dashboard card feeds from the card repository and merges them into one shared
 * mutable list. getAllCard rebuilds cards from the current values of both feeds, while updateCards
 * only appends to it, so a later getAllCard call discards anything appended.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.PlaceHolderImage
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class CardsComponentViewModel : ViewModel() {

    val cards = mutableListOf<BaseCard>()
    val placeholderImageListLiveData: LiveData<List<PlaceHolderImage>> =
        ResponseHandler.placeholderImageListLiveData
    val cardsLiveData: LiveData<List<Card>?> =
        RepositoryFactory.cardRepository.cardsLiveData.map { cards ->
            cards?.filter {
                // Campaign offer 1 cards are removed here, so they never reach getAllCard.
                it.cardType != CardType.CAMPAIGN_OFFER_1
            }?.toMutableList()
        }
    val ericaCardsLiveData: LiveData<List<EricaCard>?> =
        RepositoryFactory.cardRepository.ericaCardsLiveData

    fun getUserProfileType(): ProfileType? {
        val userProfileType =
            CoreDependencyFactory.yettelPreferences.getUserProfileType() ?: return null

        return ProfileType.getProfileType(userProfileType)
    }

    fun getAllCard(): List<BaseCard> {
        cards.apply {
            if (isNotEmpty()) clear()
            // A mapped LiveData only updates while it has an active observer, so this value stays
            // null unless cardsLiveData is observed, and then nothing is added.
            cardsLiveData.value?.let {
                addAll(it)
            }
            ericaCardsLiveData.value?.let {
                addAll(it)
            }
        }
        return cards
    }

    fun updateCards(listCards: List<BaseCard>) {
        cards.addAll(listCards)
    }
}
