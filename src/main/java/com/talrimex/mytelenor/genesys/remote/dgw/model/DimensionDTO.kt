/*
 * Serializable wrapper for an optional list of GPS coordinates, null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DimensionDTO (
    val gpsCoord: List<GpsCoordDTO>? = null
)
