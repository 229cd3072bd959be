/*
 * Serializable response model whose properties, geometry and id all default to null when absent
 * from the payload.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTrafficInfoMobileResponseDTO(
    val properties: PropertiesDTO? = null,
    val geometry: GeometryDTO? = null,
    val id: Int? = null
)
