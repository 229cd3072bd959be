/*
 * Serializable container for the mobile highway-info response, with every field optional and null
 * by default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HighwayInfoMobileResponseDTO(
    val hvInfoVersion: Long? = null,
    val preemptionPeriod: PreemptionPeriodDTO? = null,
    val costChangeFrom: @Contextual OffsetDateTime? = null,
    val countyPeriod: CountyPeriodDTO? = null,
    val highwayVignettes: List<HighwayVignetteInfoDTO>? = null,
    val vehicleCategories: List<VehicleCategoryItemDTO>? = null,
    val counties: List<CountyItemDTO>? = null,
)
