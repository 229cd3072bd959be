/*
 * Holds one highway vignette's number, validity window, vehicle, category and type, decoded from
 * JSON, with every property nullable and defaulting to null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HighwayVignetteDTO(
    val vignetteNumber: String? = null,
    @Contextual
    val validityStart: OffsetDateTime? = null,
    @Contextual
    val validityEnd: OffsetDateTime? = null,
    val vehicle: VehicleDTO? = null,
    @Contextual
    val vignetteCategory: VignetteCategoryDTO? = null,
    @Contextual
    val vignetteType: VignetteTypeDTO? = null,
)
