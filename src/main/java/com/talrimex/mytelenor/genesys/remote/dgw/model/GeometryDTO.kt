/*
 * Serializable geometry holding a type label and a list of coordinate points, each point a list of
 * doubles.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GeometryDTO(
    val type: String? = null,
    val coordinates: List<List<Double>>? = null
)
