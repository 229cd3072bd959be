/*
 * Serializable request body with one required order ID string, so decoding fails if it is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentTrackingRequestDTO(
    val orderId: String,
)
