/*
 * Converts a handset-offer network response into its domain form, pairing one price-plan offer
 * with the handsets from toHandset, kept in the order received.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.mapper

import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOffer
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.AvailableHandsetOfferResponse

internal fun AvailableHandsetOfferResponse.toHandsetOffer(): HandsetOffer {
    return HandsetOffer(
        pricePlanOffer = pricePlanOffer.toOffer(),
        handsets = handsetWithPPOffers.map { it.toHandset() }
    )
}
