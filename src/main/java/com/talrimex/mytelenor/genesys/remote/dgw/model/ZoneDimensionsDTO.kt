/*
 * Holds an optional list of dimension entries for kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * A missing dimension field decodes as null, not as an empty list.
 */
@Serializable
data class ZoneDimensionsDTO(
    val dimension: List<DimensionDTO>? = null,
)
