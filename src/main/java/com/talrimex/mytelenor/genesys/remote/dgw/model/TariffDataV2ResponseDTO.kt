/*
 * Holds a tariff offer response decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so missing keys decode to null instead of failing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs both nested DTO element types to be serializable.
 */
@Serializable
data class TariffDataV2ResponseDTO(
    val msisdn: String? = null,
    val ban: String? = null,
    val caid: String? = null,
    val qualificationResult: String? = null,
    val offerId: String? = null,
    val migrationAllowed: Boolean? = null,
    val name: String? = null,
    val description: String? = null,
    val eligibilityUnavailabilityReason: List<EligibilityUnavailabilityReasonDTO>? = null,
    val offerItems: List<OfferItemDTO>? = null
)
