/*
 * Serializable vehicle record with nullable, defaulted fields; the category field needs a
 * contextual serializer registered at runtime.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BaseVehicleDTO(
	val licensePlateNumber: String? = null,
	@Contextual val category: VehicleCategoryDTO? = null,
)
