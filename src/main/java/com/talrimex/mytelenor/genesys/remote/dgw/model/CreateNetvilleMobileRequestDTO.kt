/*
 * Serializable payload pairing a building id with a success flag; neither has a default, so both
 * must be given.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateNetvilleMobileRequestDTO(
    val buildingId: Int,
    val success: Boolean
)
