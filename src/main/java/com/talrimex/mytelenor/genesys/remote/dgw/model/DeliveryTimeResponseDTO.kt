/*
 * Serializable delivery-time response whose address and options both default to null when the
 * payload omits them.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeResponseDTO(
    val address: AddressDTO? = null,
    val options: List<DeliveryOptionDTO>? = null,
)
