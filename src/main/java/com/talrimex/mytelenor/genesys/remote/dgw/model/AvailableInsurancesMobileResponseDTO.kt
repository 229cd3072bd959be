/*
 * Maps a response whose JSON key AvailableInsurances holds insurance offering qualifications; a
 * missing key leaves the list null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableInsurancesMobileResponseDTO(
    @SerialName("AvailableInsurances")
    val availableInsurances: List<InsuranceOfferingQualificationDTO>? = null,
)
