/*
 * Serializable wrapper whose single field is read from the key "CurrentInsurances" and stays null
 * when that key is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentInsurancesMobileResponseDTO(
    @SerialName("CurrentInsurances") val currentInsurances: List<DeviceInsuranceOfSubscriptionDTO>? = null
)
