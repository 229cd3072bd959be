/*
 * Fetches cards and sends card and offer events through YtelService. Each request is handed to
 * ResponseHandler.makeCall inside a coroutine launched in the repository's scope. Results arrive
 * in LiveData objects owned by ResponseHandler, which this class only exposes. No state is kept
 * here.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.OfferEventData
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CardRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class YtelCardRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson),
    CardRepository {
    override val cardsLiveData = ResponseHandler.cardsLiveData

    private fun getCardsFromApi() {
        // The fetch always passes true to getCards.
        ResponseHandler.makeCall(api.getCards(true));
    }

    /**
     * Every read of this property launches a new fetch and returns the LiveData at once. The new
     * value arrives asynchronously, so reading the property repeatedly issues repeated network
     * calls.
     */
    override val cards: LiveData<List<Card>> get() {
        launch {
            getCardsFromApi()
        }
        return cardsLiveData
    }

    /**
     * The getter reads ResponseHandler.cardsEricaLiveData again on every access instead of storing
     * it once.
     */
    override val ericaCardsLiveData get() = ResponseHandler.cardsEricaLiveData

    /**
     * Event sends are fire-and-forget: nothing is returned, and any reply goes through
     * ResponseHandler.
     */
    override fun sendCardEvent(cardEventData: CardEventData) {
        launch {
            ResponseHandler.makeCall(api.sendCardEvent(cardEventData))
        }
    }

    override fun sendOfferEvent(offerEventData: OfferEventData) {
        launch {
            ResponseHandler.makeCall(api.sendOfferEvent(offerEventData))
        }
    }

}
