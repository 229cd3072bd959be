/*
 * Declares handset offer browsing and ordering. getHandsetOffers and order return nothing, so
 * offers, personal offers, the current order and server errors are each read from their own flow.
 * selectOffer suspends, and the selected id is read back from selectedOfferId, a shared flow of
 * nullable String.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOffer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface HandsetOffersRepository {
    fun getHandsetOffers()
    val handsetOfferList: Flow<List<HandsetOffer>>
    val personalOffers: StateFlow<List<Offer>>
    suspend fun selectOffer(offerId: String)
    val selectedOfferId: SharedFlow<String?>
    val exceptionFlow: Flow<ServerError>
    val handsetOrder: Flow<HandsetOrder?>
    fun order(offer: Offer, pricePlanCode: String, deviceItemId: Int)
}
