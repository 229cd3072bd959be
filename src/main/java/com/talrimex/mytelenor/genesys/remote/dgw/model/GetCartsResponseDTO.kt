/*
 * Holds the list of carts returned by a response, each cart paired with its checkpoint; carts
 * stays null if the field is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCartsResponseDTO(
    @SerialName("carts")
    val carts: List<CartWithCheckpointDTO>? = null
)
