/*
 * Holds one house-number record for kotlinx.serialization; every field defaults to null, so absent
 * keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HouseNumbersNumbersDTO (
    val addressId: String? = null,
    @Contextual
    val wholeSaleHouseId: UUID? = null,
    val hasFlats: Boolean? = null,
    @Contextual
    val madId: UUID? = null,
    val houseNumber: String? = null,
    val displayAddress: String? = null
)
