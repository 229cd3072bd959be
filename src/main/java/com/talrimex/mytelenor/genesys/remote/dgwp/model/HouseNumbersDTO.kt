package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * DTO for House Numbers API response
 */
@Serializable
data class HouseNumbersDTO(
    val numbers: List<HouseNumbersNumbersDTO>? = null,
    val addressDetail: AddressBaseDetailDTO? = null
)
