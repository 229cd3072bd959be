/*
 * Declares personal tariff offers and their ordering. Calls return nothing, and offers, the
 * selected offer, the order to confirm and server errors are read from flows. getOfferDetails,
 * retrieveOrder and confirmOrder take no arguments. setSelectedOffer, setOrderIdWithMpg and
 * removeOrderId set or clear repository state.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.SelectedOffer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OffersRepository {
    fun getPersonalOffers()

    val personalOffers: Flow<List<Offer>>
    val selectedOffer: StateFlow<SelectedOffer?>

    fun setSelectedOffer(offer: SelectedOffer)

    val personalOrderConfirm: Flow<SelectedOffer?>
    val exceptionFlow: Flow<ServerError>

    fun getOfferDetails()

    fun retrieveOrder()
    fun setOrderIdWithMpg(mpg: String, orderId: String)
    fun removeOrderId()
    fun confirmOrder()
}
