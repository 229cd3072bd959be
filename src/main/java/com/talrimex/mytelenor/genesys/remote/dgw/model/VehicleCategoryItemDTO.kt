/*
 * Pairs a vehicle category with a vignette category and a name, each optional and null when
 * absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VehicleCategoryItemDTO(
    @Contextual
    val category : VehicleCategoryDTO? = null,
    @Contextual
    val vignetteCategory : VignetteCategoryDTO? = null,
    val name : NameItemDTO? = null
)
