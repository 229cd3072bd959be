/*
 * Holds a person's name, identification id and address parts as optional strings that
 * kotlinx.serialization can encode and decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that leaves out any key.
 */
@Serializable
data class AddressCardDataDTO(
    val firstName: String? = null,
    val lastName: String? = null,
    val identificationId: String? = null,
    val postCode: String? = null,
    val city: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val houseNumber: String? = null,
    val additionalHouseNumber: String? = null
)
