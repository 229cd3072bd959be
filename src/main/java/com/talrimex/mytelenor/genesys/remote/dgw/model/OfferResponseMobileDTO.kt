/*
 * Holds an offer's type, from JSON key offer_type, and its mobile details; each is null when
 * missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferResponseMobileDTO(
    @SerialName("offer_type")
    val offerType: String? = null,
    val details: DetailsMobileDTO? = null
)
