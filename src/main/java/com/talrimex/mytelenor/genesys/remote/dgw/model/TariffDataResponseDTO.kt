/*
 * Every field, the offerItems list included, defaults to null, so any key absent from the JSON
 * decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TariffDataResponseDTO(
    val msisdn: String? = null,
    val offerId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val offerItems: List<OfferItemDTO>? = null
)
