/*
 * Holds a decoded insurance qualification response: the owner, a result string, offers and the
 * reasons for ineligibility.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional, so absent keys decode as null.
 */
@Serializable
data class InsuranceOfferingQualificationDTO(
    val owner: InsuranceOwnerDTO? = null,
    val qualificationResult: String? = null,
    val offers: List<InsuranceOfferDTO>? = null,
    val eligibilityUnavailabilityReason: List<EligibilityUnavailabilityReasonDTO>? = null
)
