/*
 * Wraps a non-null list of OfferResponse items, which may still be empty.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

import com.talrimex.mytelenor.genesys.core.model.offers.network.OfferResponse

data class PersonalOffersResponse(
    val offers: List<OfferResponse>
)
