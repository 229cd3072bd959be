/*
 * Serializable holder for category strings; a missing category key yields null, not empty.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableVehicleCategoryDTO(
    val category: List<String>? = null,
)
