/*
 * Serializable request item pairing an msisdn and vehicle with an optional start time and vignette
 * type.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both contextual fields need serializers registered in the SerializersModule, and they default to
 * null when absent from decoded input.
 */
@Serializable
data class PurchaseVignetteMobileRequestItemDTO(
    val msisdn: String,
    val vehicle: VehicleDTO,
    @Contextual
    val startTime: OffsetDateTime? = null,
    @Contextual
    val vignetteType: VignetteTypeDTO? = null
)
