/*
 * Holds a city name and its zone codes; each is null when the JSON omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OffsiteZoneCityDTO(
    val name: String? = null,
    val codes: List<OffsiteZoneCodeDTO>? = null
)
