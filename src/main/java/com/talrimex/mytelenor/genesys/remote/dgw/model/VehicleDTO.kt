/*
 * Serializable vehicle record with plate and country strings, a category that needs a contextual
 * serializer registered at runtime, and an optional integer list.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VehicleDTO(
    val licensePlateNumber: String,
    val countryCode: String,
    @Contextual
    val category: VehicleCategoryDTO,
    val hvRequiredNotif: List<Int>? = null
)
