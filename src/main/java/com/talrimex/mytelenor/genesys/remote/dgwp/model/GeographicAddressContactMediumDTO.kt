/*
 * Carries a postal address, split into optional parts, as a value that kotlinx serialization can
 * encode and decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks any address part still decodes instead of
 * failing on a missing field.
 */
@Serializable
data class GeographicAddressContactMediumDTO(
    val city: String? = null,
    val country: String? = null,
    val postCode: String? = null,
    val stateOrProvince: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val streetType: String? = null,
    val houseNumber: String? = null,
    val additionalHouseNumber: String? = null
)
