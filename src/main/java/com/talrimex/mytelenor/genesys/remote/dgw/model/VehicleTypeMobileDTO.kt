/*
 * Serializable vehicle type whose three fields all default to null, so decoding accepts input that
 * lacks any of them; both category fields need contextual serializers.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VehicleTypeMobileDTO(
    @Contextual
    val category: VehicleCategoryDTO? = null,
    @Contextual
    val vignetteCategory: VignetteCategoryDTO? = null,
    val name: CarNameDTO? = null,
)
