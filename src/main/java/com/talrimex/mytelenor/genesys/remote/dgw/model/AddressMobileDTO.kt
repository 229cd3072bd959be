/*
 * Address record of six nullable string parts, serialized with kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make every field optional when decoding.
 */
@Serializable
data class AddressMobileDTO(
    val city: String? = null,
    val postCode: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val houseNumber: String? = null,
    val additionalHouseNumber: String?=null
)
