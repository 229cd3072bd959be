/*
 * Holds a highway vignette quote, with vignette types, vehicle category and amounts; every field
 * defaults to null, so absent keys decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HighwayVignetteInfoDTO(
    val vignetteType: List<@Contextual VignetteTypeDTO>? = null,
    @Contextual
    val vehicleCategory: VasServiceCategoryDTO? = null,
    val cost: Double? = null,
    val trxFee: Double? = null,
    val sum: Double? = null,
    val preemtionCost: Double? = null,
    val preemtionTrxFee: Double? = null,
    val preemtionSum: Double? = null
)
