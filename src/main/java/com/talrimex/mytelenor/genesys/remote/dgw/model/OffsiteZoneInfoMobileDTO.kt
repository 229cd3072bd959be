/*
 * Serializable wrapper holding an optional list of city entries, null when the key is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OffsiteZoneInfoMobileDTO(
    val cities: List<OffsiteZoneCityDTO>? = null,
)
