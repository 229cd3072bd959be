/*
 * Holds one offer as received from the network; toOffer flattens its identifiers, display data and
 * display logic into a domain Offer, and only offerSlot may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.DisplayDataResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.DisplayLogicResponse

data class OfferResponse(
    val offerId: String,
    val mpgCode: String,
    val mpgIndex: String,
    val itemId: String,
    val offerSlot: String?,
    val displayData: DisplayDataResponse,
    val displayLogic: DisplayLogicResponse
)
