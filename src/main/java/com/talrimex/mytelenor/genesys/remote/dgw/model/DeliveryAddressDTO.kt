/*
 * Serializable payload pairing a cart id with an AddressDTO; neither field has a default, so both
 * are required.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddressDTO(
    val cartId: String,
    val address: AddressDTO,
)
