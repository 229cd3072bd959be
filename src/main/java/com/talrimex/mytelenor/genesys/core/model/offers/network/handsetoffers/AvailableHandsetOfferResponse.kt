/*
 * Pairs one price plan offer with a list of handset responses, held as an immutable data class.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

import com.talrimex.mytelenor.genesys.core.model.offers.network.OfferResponse

data class AvailableHandsetOfferResponse(
    val pricePlanOffer: OfferResponse,
    val handsetWithPPOffers: List<HandsetResponse>
)
