package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOffer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOrder
import com.talrimex.mytelenor.genesys.core.model.offers.mapper.toHandsetOffer
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.HandsetOrderRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn

class YtelHandsetOffersRepository(api: YtelService, @ApiGson gson: Gson, dispatcher: CoroutineDispatcher) :
    BaseRepository(api, gson), HandsetOffersRepository {

    // Replayed to the next subscriber of selectedOfferId so a selection made before anyone collects is not lost.
    private var pendingOfferId: String? = null

    /**
     * Runs the personalOffers collection for as long as this repository lives.
     */
    private val coroutineScope = CoroutineScope(dispatcher)

    override val exceptionFlow: Flow<ServerError> = ResponseHandler.commonErrorFlow.filterNotNull()
    /** The last cart ordered, kept for the order screen that opens after the call is made; null until one arrives. */
    override val handsetOrder: StateFlow<HandsetOrder?> =
        ResponseHandler.handsetOrderFlow.map { HandsetOrder(it.cartId, it.checkoutUrl) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    // Flows
    override val handsetOfferList: Flow<List<HandsetOffer>> = ResponseHandler.handsetOffersFlow
        .filterNotNull()
        .map { list -> list.map { it.toHandsetOffer() } }

    /**
     * Eagerly starts collecting in coroutineScope at construction. Readers see an empty list until
     * the first offer list arrives.
     */
    override val personalOffers: StateFlow<List<Offer>> = handsetOfferList.filterNotNull()
        .map { it.map { offer -> offer.pricePlanOffer } }
        .stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

    private val _selectedOfferId = MutableSharedFlow<String>()
    /**
     * onSubscription emits only to the collector that is subscribing, and the value is cleared
     * right after, so only the first new subscriber gets it.
     */
    override val selectedOfferId: SharedFlow<String> = _selectedOfferId.onSubscription {
        pendingOfferId?.let {
            emit(it)
            pendingOfferId = null
        }
    }

    override fun getHandsetOffers() {
        ResponseHandler.makeCall(api.getOffersWithHandset())
    }

    override fun order(offer: Offer, pricePlanCode: String, deviceItemId: Int) {
        ResponseHandler.makeCall(
            api.createHandsetOrder(
                HandsetOrderRequest(offer.mpgCode, offer.mpgIndex, offer.offerId, deviceItemId, pricePlanCode)
            )
        )
    }

    override suspend fun selectOffer(offerId: String) {
        // Stored before emitting because a MutableSharedFlow with no replay drops the value when
        // nobody collects. It is kept only when no collector is active, so the next
        // subscriber receives it once.
        pendingOfferId = if (_selectedOfferId.subscriptionCount.value == 0) offerId else null
        _selectedOfferId.emit(offerId)
    }
}
